package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adstandin.AdStandIn;

/**
 * Stand-in for the GDT ad SDK's interstitial (the ad service is not rebuilt here): loading
 * answers on the main looper, failing an empty slot id through onNoAD; show opens a dialog with a
 * plain block that names the slot.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (posId.isEmpty()) {
                listener.onNoAD(new AdError(AdStandIn.EMPTY_SLOT, "empty interstitial pos id"));
                return;
            }
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) {
        // Never reports onADClicked, unlike the SDK, which reports taps.
        AdStandIn.showDialog(activity, AdStandIn.label(activity, "GDT interstitial " + posId, 0xFF1F5FA8),
                300, 450, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }
}
