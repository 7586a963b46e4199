/*
 * Base for interstitial ad adapters: a subclass loads an ad for an activity and position, requests
 * it and shows it, and reports the ad's events through the shared callback object. The callback
 * forwards each event to the game's listener.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

public abstract class InterstitialAdapterBase {

    /**
     * One callback per adapter, created with it and final, so a subclass can hand it to the ad
     * network before the game's listener is set; setListener changes the target without replacing
     * this object.
     */
    protected final InterstitialCallback callback = new InterstitialCallback();
    protected Activity activity;
    protected AdPosition position;

    public abstract void loadAd(Activity activity, AdPosition position,
                                OnAuInterstitialAdListener listener);

    protected abstract void requestAd();

    public abstract void showAd();

    /**
     * Hands each of the ad's events to the game's listener.
     */
    public static class InterstitialCallback implements OnAuInterstitialAdListener {
        private OnAuInterstitialAdListener listener;
        private AdPosition adPosition;

        public void setListener(OnAuInterstitialAdListener listener) {
            this.listener = listener;
        }

        public void setAdPosition(AdPosition adPosition) {
            this.adPosition = adPosition;
        }

        @Override
        public void onInterstitialLoaded() {
            // An event that arrives before setListener, or after a null listener was set, goes
            // nowhere.
            if (listener != null) {
                listener.onInterstitialLoaded();
            }
        }

        @Override
        public void onInterstitialLoadFailed(String message) {
            if (listener != null) {
                listener.onInterstitialLoadFailed(message);
            }
        }

        @Override
        public void onInterstitialClicked() {
            if (listener != null) {
                listener.onInterstitialClicked();
            }
        }

        @Override
        public void onInterstitialClosed() {
            if (listener != null) {
                listener.onInterstitialClosed();
            }
        }
    }
}
