/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
