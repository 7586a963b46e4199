package fcm.common.util.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public class ViewFinder {

    /** The activity's view whose id has the given name, or null. */
    public static View find(Activity activity, Resources resources, String name, String type) {
        return activity.findViewById(resources.getIdentifier(name, type, activity.getPackageName()));
    }
}
