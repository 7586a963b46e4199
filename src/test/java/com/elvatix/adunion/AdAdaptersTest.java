package com.elvatix.adunion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.interstitial.InterstitialAdapter;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuNativeAdListener;
import com.elvatix.adunion.listener.OnAuRewardVideoAdListener;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.adunion.nativead.NativeExpressAdapter;
import com.elvatix.adunion.nativead.NativeFeedAdapter;
import com.elvatix.adunion.rewardvideo.RewardVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdPosition position = new AdPosition("1001");
    private final Recorder recorder = new Recorder();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void interstitialIsNotReadyUntilLoadedThenShows() {
        InterstitialAdapter adapter = new InterstitialAdapter();
        adapter.loadAd(activity, position, recorder);
        adapter.showAd();
        idle();
        adapter.showAd();
        assertEquals(Arrays.asList("failed AD not ready now!", "loaded", "closed"),
                recorder.events);
        assertTrue(logged("show position=1001 type=3"));
    }

    @Test
    public void nativeExpressHandsOutItsView() {
        NativeExpressAdapter adapter = new NativeExpressAdapter();
        adapter.loadAd(activity, position, new NativeAdSize(300, -2), recorder);
        recorder.view.performClick();
        recorder.view.performLongClick();
        adapter.destroyAd();
        assertEquals(Arrays.asList("view", "exposure", "clicked", "closed"), recorder.events);
    }

    @Test
    public void nativeFeedHandsOutItsView() {
        new NativeFeedAdapter().loadAd(activity, position, null, recorder);
        idle();
        activity.setContentView(recorder.view);
        recorder.view.performClick();
        recorder.view.performLongClick();
        assertEquals(Arrays.asList("view", "exposure", "clicked", "closed"), recorder.events);
    }

    @Test
    public void rewardVideoIsNotReadyUntilLoadedThenPlaysAndRequestsTheNext() {
        RewardVideoAdapter adapter = new RewardVideoAdapter();
        adapter.loadAd(activity, position, recorder);
        adapter.showAd(activity, position);
        idle();
        adapter.showAd(activity, position);
        idle();
        assertEquals(Arrays.asList("failed AD not ready now!", "loaded", "show", "complete",
                "closed", "loaded"), recorder.events);
        assertTrue(logged("request position=1001 type="));
    }

    private static class Recorder implements OnAuInterstitialAdListener, OnAuNativeAdListener,
            OnAuRewardVideoAdListener {
        final List<String> events = new ArrayList<>();
        View view;

        @Override
        public void onInterstitialLoaded() {
            events.add("loaded");
        }

        @Override
        public void onInterstitialLoadFailed(String message) {
            events.add("failed " + message);
        }

        @Override
        public void onInterstitialClicked() {
            events.add("clicked");
        }

        @Override
        public void onInterstitialClosed() {
            events.add("closed");
        }

        @Override
        public void onNativeAdLoaded(View adView) {
            view = adView;
            events.add("view");
        }

        @Override
        public void onNativeAdError(String message) {
            events.add("failed " + message);
        }

        @Override
        public void onNativeAdExposure() {
            events.add("exposure");
        }

        @Override
        public void onNativeAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onNativeAdClosed() {
            events.add("closed");
        }

        @Override
        public void onVideoAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onVideoAdFailed(String message) {
            events.add("failed " + message);
        }

        @Override
        public void onVideoAdShow() {
            events.add("show");
        }

        @Override
        public void onVideoAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onVideoAdComplete() {
            events.add("complete");
        }

        @Override
        public void onVideoAdClosed() {
            events.add("closed");
        }
    }
}
