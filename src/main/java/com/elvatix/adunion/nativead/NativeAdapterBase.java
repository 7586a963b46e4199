/*
 * Base for native ad adapters: loadAd stores the activity, position, size and game listener in
 * fields, then calls the subclass's requestAd, which reads them and reports through the listener;
 * destroyAd frees the ad.
 */
package com.elvatix.adunion.nativead;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuNativeAdListener;
import com.elvatix.adunion.model.NativeAdSize;

public abstract class NativeAdapterBase {

    protected OnAuNativeAdListener callback;
    protected Activity activity;
    protected AdPosition position;
    protected NativeAdSize size;

    /** The size may be null: the ad then takes the network's default size. */
    public void loadAd(Activity activity, AdPosition position, NativeAdSize size,
                       OnAuNativeAdListener listener) {
        this.callback = listener;
        this.activity = activity;
        this.position = position;
        this.size = size;
        // requestAd runs after every field is set, so the subclass reads the values of this call,
        // not of an earlier one.
        requestAd();
    }

    protected abstract void requestAd();

    public abstract void destroyAd();
}
