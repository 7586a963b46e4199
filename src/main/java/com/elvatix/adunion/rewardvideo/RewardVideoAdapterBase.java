/*
 * Base for reward video adapters: loadAd stores the activity, position and game listener, then
 * calls the subclass's requestAd. showAd takes its own activity and position.
 */
package com.elvatix.adunion.rewardvideo;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuRewardVideoAdListener;

public abstract class RewardVideoAdapterBase {

    protected OnAuRewardVideoAdListener callback;
    protected Activity activity;
    protected AdPosition position;

    public void loadAd(Activity activity, AdPosition position, OnAuRewardVideoAdListener listener) {
        this.callback = listener;
        this.activity = activity;
        this.position = position;
        requestAd();
    }

    protected abstract void requestAd();

    public abstract void showAd(Activity activity, AdPosition position);
}
