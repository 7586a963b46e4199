/*
 * Builds a new header map on each call from the context stored in CommonMananger.
 */
package com.m3839.sdk.auxs;

import android.content.Context;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers that every request sends: the app's package name and version code.
 */
public class RequestHelper {

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = CommonMananger.getInstance().getContext();
        // Without a stored context the map comes back empty rather than null, so callers can pass
        // it on as is.
        if (context != null) {
            headers.put("packageName", context.getPackageName());
            // The version code goes out as its decimal string; an unreadable one is sent as "0".
            headers.put("versionCode", String.valueOf(AppUtils.getAppVersionCode(context)));
        }
        return headers;
    }
}
