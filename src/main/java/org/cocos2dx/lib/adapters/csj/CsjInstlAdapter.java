/*
 * Interstitial adapter for the CSJ network built on TTAdSdk. loadAdInstl clears the loaded flag,
 * starts the SDK through CsjBannerAdapter.sdkInit with key1, and requests one preloaded
 * interaction express ad with code key3. On load, the first ad is kept in instlView, this object
 * is bound as its interaction and download listener, and the ad is rendered. A successful render
 * sets isLoaded, which isInstlLoaded reports. showAdInstl displays the ad and clears the flag, so
 * each shown ad needs a new load. Load, empty-result and render failures go to
 * FilterMgr.failInstlAd.
 */
package org.cocos2dx.lib.adapters.csj;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class CsjInstlAdapter extends AdInstlAdapter implements TTNativeExpressAd.AdInteractionListener,TTAppDownloadListener {

    /**
     * The most recently loaded ad; it stays null until a load returns at least one ad.
     */
    private TTNativeExpressAd instlView = null;
    /**
     * True only between a successful render and the next load or show.
     */
    private boolean isLoaded = false;
    private boolean mHasShowDownloadActive = false;

    @Override
    public void onAdDismiss() {

    }

    @Override
    public void onAdClicked(final View view, final int i) {

    }

    @Override
    public void onAdShow(final View view, final int i) {

    }

    @Override
    public void onRenderFail(final View view, final String message, final int code) {
        FilterMgr.getInstance().failInstlAd("csj instl fail, code : " + code + " msg  : " + message);
    }

    @Override
    public void onRenderSuccess(final View view, final float v, final float v1) {
        isLoaded = true;
    }

    @Override
    public boolean isInstlLoaded() {
        return isLoaded;
    }

    @Override
    public void loadAdInstl(Ration ration) {
        FilterMgr.logInfo("load csj instl");
        isLoaded = false;
        String appid = ration.getKey1();
        CsjBannerAdapter.sdkInit(appid);
        Activity appActivity = FilterMgr.getInstance().getActivity();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appActivity);
        // Portrait asks for 240x480; landscape swaps this to 480x240.
        int mExpressWidth = 240;
        int mExpressHeight = 480;
        if(FilterMgr.isScreenLandScape()){
            mExpressWidth = 480;
            mExpressHeight = 240;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ration.getKey3())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(mExpressWidth, mExpressHeight)
                .setImageAcceptedSize(mExpressWidth, mExpressHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();


        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int code, final String message) {
                FilterMgr.getInstance().failInstlAd("csj instl fail, code : " + code + " msg  : " + message);
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                System.out.println("csj instl loaded onNativeExpressAdLoad   ");
                // An empty result is reported as a failure, so the next network is tried.
                if(ads == null || ads.size() == 0) {
                    FilterMgr.getInstance().failInstlAd("csj instl fail, no ad");
                    return;
                }

                instlView = ads.get(0);
                bindAdListener(instlView);
                instlView.render();
            }
        });



    }

    @Override
    public void showAdInstl() {

        FilterMgr.logInfo("show csj instl");

        // instlView must be non-null here, so call this only once isInstlLoaded returns true.
        instlView.showInteractionExpressAd(FilterMgr.getInstance().getActivity());
        // Cleared after showing so the same ad is not reported as ready again.
        isLoaded = false;


    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(this);

        // The download listener is attached only to download-type ads.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(this);
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!mHasShowDownloadActive) {
            mHasShowDownloadActive = true;
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }

    @Override
    public void onIdle() {

    }

    /**
     * Registers this class as the interstitial adapter for NETWORK_TYPE_CSJ.
     */
    public static void load(AdRegistry registry) {
        registry.registerInstlClass(networkType(), CsjInstlAdapter.class);
    }

    private static int networkType() {
        return AdConstants.NETWORK_TYPE_CSJ;
    }

}
