package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstandin.AdStandIn;

/**
 * Stand-in for the GDT ad SDK's splash (the ad service is not rebuilt here): fetching answers on
 * the main looper, failing an empty slot id through onNoAD and otherwise showing a plain splash
 * that names the slot in the container; it is dismissed after a few seconds or on skip.
 */
public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdStandIn.post(() -> {
            if (posId.isEmpty()) {
                listener.onNoAD(new AdError(AdStandIn.EMPTY_SLOT, "empty splash pos id"));
                return;
            }
            // No onADTick countdown or onADExposure here, unlike the SDK.
            container.addView(AdStandIn.splash(activity, "GDT splash " + posId, 0xFF1F5FA8,
                    listener::onADDismissed, listener::onADDismissed));
            listener.onADPresent();
        });
    }
}
