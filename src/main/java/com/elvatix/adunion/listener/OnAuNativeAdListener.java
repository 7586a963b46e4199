/*
 * Events of one native ad; a successful load hands over the view that shows it.
 */
package com.elvatix.adunion.listener;

import android.view.View;

public interface OnAuNativeAdListener {

    void onNativeAdLoaded(View adView);

    void onNativeAdError(String message);

    void onNativeAdExposure();

    void onNativeAdClicked();

    void onNativeAdClosed();
}
