/*
 * Loads and shows an interstitial ad through the ad SDK's load manager, and passes each result to
 * the inherited callback. loadAd stores the listener, position and activity, then calls requestAd.
 * requestAd checks that the SDK class is present, builds a scene from the numeric position id and
 * asks for ads. The first ad returned is kept with a sound-on play config and an interaction
 * listener before the load is reported. showAd depends on that kept ad and on the activity saved
 * by loadAd; without them it reports a failure string.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.report.AdReporter;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ReflectUtils;

import java.util.List;

public class InterstitialAdapter extends InterstitialAdapterBase {

    private static final String logTag = "";
    /**
     * Set only by a successful load and cleared at the start of each request, so showAd sees null
     * while a new request is pending or after it fails.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built in the same step that sets interstitialAd, so it is always set whenever showAd finds
     * an ad.
     */
    private KsVideoPlayConfig videoPlayConfig;

    @Override
    public void loadAd(Activity activity,
                       AdPosition position,
                       OnAuInterstitialAdListener listener) {
        // The callback is set up before requestAd because requestAd can fail synchronously (the
        // absent-SDK branch), and that failure must reach the new listener.
        callback.setListener(listener);
        callback.setAdPosition(position);

        this.position = position;
        // requestAd reads position and showAd reads activity, so both are stored before the
        // request starts.
        this.activity = activity;
        requestAd();
    }

    @Override
    protected void requestAd() {
        // Turns an absent SDK into a reported load failure and returns before any SDK type is
        // used.
        if (ReflectUtils.isClassMissing("com.kwad.sdk.api.KsInterstitialAd")) {
            callback.onInterstitialLoadFailed(AdErrorFactory
                    .buildMessage("Interstitial", AdErrorFactory
                            .sdkMissing("com.kwad.sdk.api.KsInterstitialAd")));
            return;
        }
        // Drops any earlier ad first, so a failed request cannot leave an old ad behind for
        // showAd.
        interstitialAd = null;
        // The position id must be a decimal number; a non-numeric id makes Long.parseLong throw
        // NumberFormatException here, before any callback fires.
        KsScene scene = new KsScene.Builder(Long.parseLong(position.positionId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                callback.onInterstitialLoadFailed(AdErrorFactory.buildErrorMessage("Interstitial", code, msg));
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                // Only the first ad of a non-empty list is used; a null or empty list is reported
                // as "no ad".
                if (adList != null && adList.size() > 0) {
                    interstitialAd = adList.get(0);
                    videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
                    // The interaction listener is attached before the load is reported, so it is
                    // already in place when the caller reacts by calling showAd.
                    attachInteractionListener();
                    callback.onInterstitialLoaded();
                } else {
                    callback.onInterstitialLoadFailed(AdErrorFactory.buildMessage("Interstitial", "no ad"));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
            }
        });
    }

    private void attachInteractionListener() {
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callback.onInterstitialClicked();
                }

                @Override
                public void onAdShow() {
                    // Impressions go to AdReporter with the position and the code "3" rather than
                    // through the callback.
                    AdReporter.reportShow(position, "3");
                    LogUtils.log(logTag, "");
                }

                @Override
                public void onAdClosed() {
                    callback.onInterstitialClosed();
                }

                @Override
                public void onPageDismiss() {
                    LogUtils.log(logTag, "");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                    // Playback errors reuse the load-failed callback, with the SDK's extra value
                    // turned into the message text.
                    callback.onInterstitialLoadFailed(AdErrorFactory.buildErrorMessage("Interstitial", code, String.valueOf(extra)));
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils.log(logTag, "插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils.log(logTag, "插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    LogUtils.log(logTag, "插屏广告播放跳过");
                }
            });
        }
    }

    @Override
    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            // Calling showAd before a load succeeds, or while a new request is in flight, reports
            // this plain string through the load-failed path.
            callback.onInterstitialLoadFailed("AD not ready now!");
        }
    }
}
