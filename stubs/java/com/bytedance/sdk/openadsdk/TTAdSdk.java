package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstandin.AdStandIn;

/**
 * Stand-in for the CSJ ad SDK's entry point (the ad service is not rebuilt here): setup succeeds
 * on the main looper, and the manager hands out ad loaders.
 */
public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        AdStandIn.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
