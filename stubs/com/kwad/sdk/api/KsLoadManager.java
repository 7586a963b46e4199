/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): a load answers on the main thread,
 * after the caller's turn, with one ad for the scene's position.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Every load succeeds with a single ad posted to the main looper; onError is never called, whereas
 * the real SDK fetches ads over the network and can fail.
 */
public class KsLoadManager {

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);

        void onRequestResult(int adNumber);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRequestResult(int adNumber);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        answer(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(
                        Collections.singletonList(new KsInterstitialAd(scene.posId)));
            }
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        answer(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onRewardVideoAdLoad(
                        Collections.singletonList(new KsRewardVideoAd(scene.posId)));
            }
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        answer(new Runnable() {
            @Override
            public void run() {
                listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(scene.posId)));
            }
        });
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
