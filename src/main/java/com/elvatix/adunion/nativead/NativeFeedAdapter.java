/*
 * Loads a feed ad from the ad SDK and hands its View to the inherited callback. requestAd checks
 * that the feed ad class is present and builds a scene from the inherited position and size. On
 * load it keeps the first ad and sets playback to muted with dataFlowAutoStart off. It then
 * attaches interaction listeners and builds the View. Dislike, show and click events map to the
 * callback's closed, exposure and clicked methods.
 */
package com.elvatix.adunion.nativead;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.elvatix.adunion.error.AdErrorFactory;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.library.util.ReflectUtils;

import java.util.List;

public class NativeFeedAdapter extends NativeAdapterBase {

    private static final String logTag = "";
    private KsFeedAd feedAd;

    @Override
    protected void requestAd() {
        if (ReflectUtils.isClassMissing("com.kwad.sdk.api.KsFeedAd")) {
            callback.onNativeAdError(
                    AdErrorFactory.buildMessage("Native", AdErrorFactory.sdkMissing("com.kwad.sdk.api.KsFeedAd")));
            return;
        }
        // A fresh scene is built for each request from the current size.
        KsAdSDK.getLoadManager().loadConfigFeedAd(buildScene(size), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onNativeAdError(AdErrorFactory.buildErrorMessage("Native", code, msg));
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                // The scene asks for 3 ads, but only the first is kept; the rest are dropped.
                if (adList != null && adList.size() > 0) {
                    feedAd = adList.get(0);
                    KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .dataFlowAutoStart(false)
                            .build();
                    feedAd.setVideoPlayConfig(config);
                    bindFeedAd();
                } else {
                    callback.onNativeAdError(AdErrorFactory.buildMessage("Native", "no ad"));
                }
            }
        });
    }

    private void bindFeedAd() {

        // The listener is set before getFeedView, so the View handed upstream already reports
        // events.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDislikeClicked() {
                //不喜欢点击时回调
                callback.onNativeAdClosed();
            }

            @Override
            public void onAdShow() {
                //广告展示时回调
                callback.onNativeAdExposure();
            }

            @Override
            public void onAdClicked() {
                //广告被点击时回调
                callback.onNativeAdClicked();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                //二次确认框展示时回调
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                //二次确认框关闭时回调
            }

        });

        // Uses the inherited activity; the resulting View is passed on as the loaded ad.
        View feedView = feedAd.getFeedView(activity);

        callback.onNativeAdLoaded(feedView);
    }

    @Override
    public void destroyAd() {
    }

    private KsScene buildScene(NativeAdSize size) {
        // With no size given, the scene carries only the id and an ad count of 3.
        if (size == null) {
            return new KsScene.Builder(Long.parseLong(position.positionId)).adNum(3).build();
        }
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(position.positionId));
        // A width of MATCH_PARENT or a height of WRAP_CONTENT is left out of the scene, so the SDK
        // picks that side itself; for example, MATCH_PARENT x 200 sets only height 200.
        if (size.getWidth() != ViewGroup.LayoutParams.MATCH_PARENT) {
            builder.width(size.getWidth());
        }
        if (size.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            builder.height(size.getHeight());
        }
        return builder.adNum(3).build();
    }
}
