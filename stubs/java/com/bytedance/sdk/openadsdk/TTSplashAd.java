package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstandin.AdStandIn;

/**
 * Stand-in for one CSJ splash ad: a plain splash naming the code, which times over after a few
 * seconds once shown, or is skipped by a tap.
 */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String text) {
        // Never sends onAdShow or onAdClicked, unlike the SDK.
        view = AdStandIn.splash(context, text, 0xFFD35400, () -> listener.onAdSkip(), () -> listener.onAdTimeOver());
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
