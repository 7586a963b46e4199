/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Needs no init here, unlike the real SDK.
     */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
