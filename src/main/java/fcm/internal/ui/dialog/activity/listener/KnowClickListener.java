package fcm.internal.ui.dialog.activity.listener;

import android.app.Activity;
import android.view.View;

/**
 * "我知道了": closes the notice.
 */
public class KnowClickListener implements View.OnClickListener {
    private final Activity activity;

    public KnowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
