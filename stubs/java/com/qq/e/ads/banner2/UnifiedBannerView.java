package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import adstandin.AdStandIn;

/**
 * Stand-in for the GDT ad SDK's banner view (the ad service is not rebuilt here): loading answers
 * on the main looper, failing an empty slot id through onNoAD and otherwise filling the view
 * with a plain block that names the slot.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (posId.isEmpty()) {
                listener.onNoAD(new AdError(AdStandIn.EMPTY_SLOT, "empty banner pos id"));
                return;
            }
            // Never reports clicks or closing, unlike the SDK's banner.
            addView(AdStandIn.label(getContext(), "GDT banner " + posId, 0xFF1F5FA8));
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
