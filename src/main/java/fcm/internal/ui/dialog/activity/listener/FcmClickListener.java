package fcm.internal.ui.dialog.activity.listener;

import android.app.Activity;
import android.view.View;

/**
 * The guardian chose youth mode: the notice closes with RESULT_OK, so that a game that started it
 * for a result learns the choice.
 */
public class FcmClickListener implements View.OnClickListener {
    private final Activity activity;

    public FcmClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
