/*
 * Requests one template-rendered native ad from the ad SDK, renders it, and hands the rendered
 * View to the inherited callback. requestAd checks two SDK classes and creates a loader bound to
 * the inherited activity. It then passes the inherited position and size to loadExpressAd. The
 * load callback keeps the first ad, binds the interaction and dislike listeners (plus a download
 * listener for download ads), records the time and starts rendering. Only a successful render
 * delivers the View through onNativeAdLoaded; load and render failures both go to onNativeAdError.
 * destroyAd releases the kept ad.
 */
package com.elvatix.adunion.nativead;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.library.util.ReflectUtils;

import java.util.List;

public class NativeExpressAdapter extends NativeAdapterBase {

    private TTAdNative nativeAdLoader;
    private TTNativeExpressAd expressAd;
    /**
     * Set just before render() so the render callbacks can log the milliseconds elapsed since
     * rendering began; stays 0 until the first ad loads.
     */
    private long loadStartMillis = 0L;

    @Override
    protected void requestAd() {
        // Both classes are checked before createAdNative, so an absent SDK ends in onNativeAdError
        // and an early return.
        if (ReflectUtils.isClassMissing("com.bytedance.sdk.openadsdk.TTAdManager")) {
            callback.onNativeAdError(
                    AdErrorFactory.buildMessage("Native", AdErrorFactory.sdkMissing("com.bytedance.sdk.openadsdk.TTAdManager")));
            return;
        }
        if (ReflectUtils.isClassMissing("com.bytedance.sdk.openadsdk.TTAdNative")) {
            callback.onNativeAdError(
                    AdErrorFactory.buildMessage("Native", AdErrorFactory.sdkMissing("com.bytedance.sdk.openadsdk.TTAdNative")));
            return;
        }
        // A new loader is created on every request, bound to the current inherited activity.
        nativeAdLoader = TTAdSdk.getAdManager().createAdNative(activity);
        loadExpressAd(position, size);
    }

    private void loadExpressAd(AdPosition adPosition, NativeAdSize adSize) {
        // Defaults are 350 wide and 0 high. A non-positive width keeps 350 and a negative height
        // becomes 0, so 0x250 becomes 350x250 and 300x-2 becomes 300x0.
        float width = 350;
        float height = 0;
        if (adSize != null) {
            // 包含高度时传入宽高，否则传入宽度让SDK自适应
            width = adSize.getWidth() > 0 ? adSize.getWidth() : width;
            height = Math.max(adSize.getHeight(), 0);
        }

        // Only one ad is requested, matching the single expressAd field.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adPosition.positionId) //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size
                .build();

        nativeAdLoader.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onNativeAdError(AdErrorFactory.buildErrorMessage("Native", code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the request as "no ad", and nothing is rendered.
                if (ads == null || ads.size() == 0) {
                    callback.onNativeAdError(AdErrorFactory.buildMessage("Native", "no ad"));
                    return;
                }

                expressAd = ads.get(0);
                // Listeners are bound before render() so the render success and failure callbacks
                // have somewhere to go.
                bindExpressAd(expressAd);
                loadStartMillis = System.currentTimeMillis();
                expressAd.render();
            }
        });
    }

    private void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                callback.onNativeAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                callback.onNativeAdExposure();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() -
                        loadStartMillis));
                // A render failure is reported like a load failure, so the caller gets no View for
                // this ad.
                callback.onNativeAdError(AdErrorFactory.buildErrorMessage("Native", code, msg));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The logged number is the time from render() to this callback, in milliseconds.
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() -
                        loadStartMillis));
                // 此处将广告view直接回传给上游
                callback.onNativeAdLoaded(view);
            }
        });
        // Must run after expressAd is assigned, because bindDislikeCallback reads the field rather
        // than the ad parameter.
        bindDislikeCallback();
        // 若广告为下载类广告，可注册下载时间监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Hosts the dislike dialog on the inherited activity. Choosing any option reports the ad as
     * closed, whatever option was picked; cancel and show do nothing.
     */
    private void bindDislikeCallback() {
        // 设置dislike弹窗
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                callback.onNativeAdClosed();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    @Override
    public void destroyAd() {
        // Does nothing when no ad has loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
