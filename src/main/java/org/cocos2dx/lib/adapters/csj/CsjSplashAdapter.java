/*
 * Registers itself in AdRegistry under AdConstants.NETWORK_TYPE_CSJ. When asked to show, it
 * initialises the SDK, loads a splash ad into the given layout and leaves the splash screen once
 * the ad ends or fails. Every exit path goes through FilterMgr.moveToNext or moveToNextDelay with
 * the activity FilterMgr currently holds, so FilterMgr must hold that activity before showSplash
 * runs.
 */
package org.cocos2dx.lib.adapters.csj;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

/**
 * Splash adapter for network type 62; skip and time-over move on to the next activity, an error
 * or a timeout moves on 2 seconds later.
 */
public class CsjSplashAdapter extends AdSplashAdapter {

    /**
     * The registry stores the class, not an instance; it can create this adapter for network 62
     * only after this call.
     */
    public static void load(AdRegistry registry) {
        registry.registerSplashClass(networkType(), CsjSplashAdapter.class);
    }

    @Override
    public void showSplash(Ration ration, final Class<Activity> activity, final RelativeLayout splashLayout) {
        System.out.println("csj show splash");
        // Reuses the banner adapter's SDK setup with key1; key4 holds the splash slot code.
        CsjBannerAdapter.sdkInit(ration.getKey1());
        // The requested 1080x1920 image size is fixed, whatever the device's screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ration.getKey4())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The ad native is built on FilterMgr's activity, not on splashLayout's context.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(FilterMgr.getInstance().getActivity());
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(final int code, final String message) {
                System.out.println("csj splash error " + code + "    msg    " + message);
                // An error or a timeout never adds a view, so splashLayout stays empty until the
                // delayed move runs.
                FilterMgr.moveToNextDelay(FilterMgr.getInstance().getActivity(), activity, 2);
            }

            @Override
            public void onTimeout() {
                FilterMgr.moveToNextDelay(FilterMgr.getInstance().getActivity(), activity, 2);
            }

            @Override
            public void onSplashAdLoad(final TTSplashAd ad) {
                FilterMgr.logInfo("show csj Splash");
                splashLayout.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and shows are ignored; only skip and time-over leave the screen, so a
                    // click alone never moves on.
                    @Override
                    public void onAdClicked(final View view, final int i) {
                    }

                    @Override
                    public void onAdShow(final View view, final int i) {
                    }

                    @Override
                    public void onAdSkip() {
                        FilterMgr.moveToNext(FilterMgr.getInstance().getActivity(), activity);
                    }

                    @Override
                    public void onAdTimeOver() {
                        FilterMgr.moveToNext(FilterMgr.getInstance().getActivity(), activity);
                    }
                });
            }
        }, AdConstants.mTimeOut);
    }

    /**
     * The key this class registers under in load.
     */
    private static int networkType() {
        return AdConstants.NETWORK_TYPE_CSJ;
    }

}
