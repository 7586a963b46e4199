package com.m3839.sdk.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class WebUtils {

    /**
     * Opens url in a browser; the fallback page is opened when url is empty or cannot be opened.
     */
    public static void openWeb(Activity activity, String url, String fallbackUrl) {
        if (!TextUtils.isEmpty(url)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            } catch (Exception e) {
                // Any failure, such as no app to handle the link, falls through to the fallback.
                e.printStackTrace();
            }
        }
        // Not guarded: if the fallback can't be opened either, the exception reaches the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
    }
}
