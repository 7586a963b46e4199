/*
 * Debug logging under a given tag, or under one shared tag.
 */
package com.elvatix.library.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AdUnion";

    public static void log(String tag, String msg) {
        // An empty tag falls back to the shared tag; a null tag throws.
        Log.d(tag.isEmpty() ? TAG : tag, msg);
    }

    public static void logMessages(String... messages) {
        Log.d(TAG, String.join(" ", messages));
    }
}
