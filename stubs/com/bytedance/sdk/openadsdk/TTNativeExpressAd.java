/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): render hands out the ad's View and
 * reports it shown; the View reports a click when clicked and a dislike when long-clicked.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Render here builds a plain text View and calls onRenderSuccess then onAdShow before returning,
 * unlike the real SDK, which renders asynchronously; the interaction type is fixed at 3 and
 * download listeners are ignored.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** A landing-page ad, not a download. */
    private static final int INTERACTION_TYPE = 3;

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity,
                                   TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        view = new TextView(context);
        view.setText("Ad " + adSlot.codeId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, INTERACTION_TYPE);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "not interested", false);
                }
                return true;
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight);
            listener.onAdShow(view, INTERACTION_TYPE);
        }
    }

    public void destroy() {
        view = null;
        listener = null;
    }
}
