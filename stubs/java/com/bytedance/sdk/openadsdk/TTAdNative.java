package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/**
 * Stand-in for the CSJ ad SDK's ad loader (the ad service is not rebuilt here): every load
 * answers on the main looper, failing an empty code id through onError and otherwise handing
 * over one ad that shows a plain block naming the code.
 */
public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd("CSJ banner ", adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd("CSJ interstitial ", adSlot, listener);
    }

    private void loadExpressAd(final String kind, final AdSlot adSlot, final NativeExpressAdListener listener) {
        AdStandIn.post(() -> {
            if (adSlot.getCodeId().isEmpty()) {
                listener.onError(AdStandIn.EMPTY_SLOT, "empty code id");
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context,
                    kind + adSlot.getCodeId(), adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight())));
        });
    }

    /** The stand-in answers at once, well within the timeout. */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeoutMillis) {
        // timeoutMillis is ignored and onTimeout is never called, unlike the SDK, which reports a
        // slow load through it.
        AdStandIn.post(() -> {
            if (adSlot.getCodeId().isEmpty()) {
                listener.onError(AdStandIn.EMPTY_SLOT, "empty code id");
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context, "CSJ splash " + adSlot.getCodeId()));
        });
    }
}
