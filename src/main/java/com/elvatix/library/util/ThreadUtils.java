package com.elvatix.library.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** Runs the task on the main thread, after what it is doing now. */
    public static void post(Runnable task) {
        // A new handler on each call, but all post to the one main queue, so tasks run in the
        // order posted.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
