package fcm.internal.config.screen;

import android.content.pm.ActivityInfo;

public class ScreenConfig {

    /** The ActivityInfo orientation that the game sets for the SDK's activities. */
    public static int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
}
