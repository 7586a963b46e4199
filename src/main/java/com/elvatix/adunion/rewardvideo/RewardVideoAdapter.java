/*
 * Loads and shows a rewarded video through the ad SDK and reports each stage to the inherited
 * callback. requestAd checks the SDK class, clears the held ad and requests one for the inherited
 * position. The first ad returned is kept and, if the SDK says it is enabled, gets an interaction
 * listener before onVideoAdLoaded fires. Closing the video posts a new requestAd, so the adapter
 * reloads after each show and reports that request. showAd plays the held ad only while it exists
 * and is enabled.
 */
package com.elvatix.adunion.rewardvideo;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.report.AdReporter;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ReflectUtils;
import com.elvatix.library.util.ThreadUtils;

import java.util.List;

public class RewardVideoAdapter extends RewardVideoAdapterBase {

    private static final String logTag = "";
    /**
     * Cleared at the start of each request, so between a close and the next load showAd reports
     * not ready.
     */
    private KsRewardVideoAd rewardVideoAd;

    @Override
    protected void requestAd() {
        if (ReflectUtils.isClassMissing("com.kwad.sdk.api.KsRewardVideoAd")) {
            callback.onVideoAdFailed(
                    AdErrorFactory.buildMessage("Reward Video", AdErrorFactory.sdkMissing("com.kwad.sdk.api.KsRewardVideoAd")));
            return;
        }
        rewardVideoAd = null;
        // The position id must parse as a long; a non-numeric id throws here before any callback.
        KsScene scene = new KsScene.Builder(Long.parseLong(position.positionId)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onVideoAdFailed(AdErrorFactory.buildErrorMessage("Reward Video", code, msg));
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                // Only the first ad of a non-empty list is kept; null or empty is reported as "no
                // ad".
                if (adList != null && adList.size() > 0) {
                    rewardVideoAd = adList.get(0);
                    bindRewardVideoAd();
                } else {
                    callback.onVideoAdFailed(AdErrorFactory.buildMessage("Reward Video", "no ad"));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
            }
        });
    }

    private void bindRewardVideoAd() {
        // An ad that loads but is not enabled is reported as failed, so onVideoAdLoaded only fires
        // once a listener is attached.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callback.onVideoAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    // The close is reported first; the reload below then clears rewardVideoAd, so
                    // showAd reports not ready until the new ad arrives.
                    callback.onVideoAdClosed();
                    //激励视频被关闭时回调

                    // 关闭后请求下个广告
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reload reuses the inherited position. The request report is sent
                            // right after requestAd returns, even when requestAd exits early
                            // because the SDK class is absent.
                            requestAd();
                            AdReporter.reportRequest(position, "");
                        }
                    });

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Playback errors reuse the failed callback, with the extra code as the
                    // message text.
                    callback.onVideoAdFailed(AdErrorFactory.buildErrorMessage("Reward Video", code, String.valueOf(extra)));
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils.logMessages("onVideoPlayEnd");
                    //激励视频播放完成时回调
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    LogUtils.logMessages("onVideoSkipToEnd");
                }

                // The start of playback is what the caller receives as the show event.
                @Override
                public void onVideoPlayStart() {
                    //激励视频开始播放时回调
                    callback.onVideoAdShow();
                }

                // The reward is signalled through onVideoAdComplete here, on verification, not at
                // onVideoPlayEnd, which only logs.
                @Override
                public void onRewardVerify() {
                    LogUtils.logMessages("onRewardVerify");
                    //激励视频播放完成后回调，发放奖励
                    callback.onVideoAdComplete();
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                }
            });
            callback.onVideoAdLoaded();
        } else {
            callback.onVideoAdFailed(AdErrorFactory.buildMessage("Reward Video", "AD not enabled"));
        }
    }

    @Override
    public void showAd(Activity activity, AdPosition position) {
        // isAdEnable is checked again at show time, and no play config is passed to the SDK.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            rewardVideoAd.showRewardVideoAd(activity, null);
            return;
        }
        callback.onVideoAdFailed("AD not ready now!");
    }
}
