package com.m3839.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.util.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * What the SDK's tests share: the API stand-in, the main looper, the network and the companion app.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the API stand-in once for the whole run and points the host setting at it. */
    public static void startApi() throws IOException {
        if (System.getProperty(GlobalManager.API_HOST_PROPERTY) == null) {
            HttpServer server = api.ApiServer.start(0);
            System.setProperty(GlobalManager.API_HOST_PROPERTY,
                    "http://localhost:" + server.getAddress().getPort() + "/");
        }
    }

    /** Runs the main looper until the condition holds; results of HTTP requests arrive there. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(10);
        }
    }

    public static void goOffline(Context context) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    public static void installCompanionApp(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = AppUtils.HYKB_PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = AppUtils.HYKB_PACKAGE_NAME;
        info.setLongVersionCode(AppUtils.HYKB_MIN_VERSION_CODE);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The latest dialog, if it is showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void click(int id) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        view.performClick();
    }
}
