package com.m3839.sdk.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

public class AppUtils {

    /** The companion app that the check asks for, and the lowest version code it accepts. */
    public static final String HYKB_PACKAGE_NAME = "com.game.portal";
    /**
     * A companion app below 100, or not installed (read as 0), fails the check.
     */
    public static final int HYKB_MIN_VERSION_CODE = 100;

    /** The version code of the app that runs the SDK; 0 when it can't be read. */
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /** Whether the companion app is installed at its lowest accepted version or later. */
    public static boolean checkHykbVersionCode(Context context) {
        return getVersionCode(context, HYKB_PACKAGE_NAME) >= HYKB_MIN_VERSION_CODE;
    }

    private static int getVersionCode(Context context, String packageName) {
        try {
            // The cast keeps the low 32 bits, which hold the whole code up to 2147483647.
            return (int) context.getPackageManager().getPackageInfo(packageName, 0)
                    .getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that isn't installed counts as version 0.
            return 0;
        }
    }

    /** Finishes the activity and kills every process of the app, this one last. */
    public static void killAllProcess(Activity activity) {
        // finish is only requested; this process is killed below before the finish can complete.
        activity.finish();
        ActivityManager manager =
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The same uid limits this to the app's own processes; this one is skipped here
                // and killed last, so the loop can finish.
                if (process.uid == Process.myUid() && process.pid != Process.myPid()) {
                    Process.killProcess(process.pid);
                }
            }
        }
        Process.killProcess(Process.myPid());
    }
}
