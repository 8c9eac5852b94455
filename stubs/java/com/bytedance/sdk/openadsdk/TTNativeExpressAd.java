package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstandin.AdStandIn;

/**
 * Stand-in for one CSJ express ad: rendering answers on the main looper with a plain block of the
 * accepted size; an interstitial shows it in a dialog.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String text, float widthDp, float heightDp) {
        this.view = AdStandIn.label(context, text, 0xFFD35400);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(widthDp * density), Math.round(heightDp * density)));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The dislike callback is dropped here and never called, unlike the SDK, which calls it from
     * its dislike menu.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A plain block, never an app download. */
    public int getInteractionType() {
        return 0;
    }

    /**
     * The download listener is ignored in this stub, while the SDK reports download progress to
     * it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void render() {
        AdStandIn.post(() -> listener.onRenderSuccess(view, widthDp, heightDp));
    }

    public void showInteractionExpressAd(Activity activity) {
        AdStandIn.showDialog(activity, view, Math.round(widthDp), Math.round(heightDp), () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        listener.onAdShow(view, 0);
    }
}
