/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
