/*
 * Banner adapter for the CSJ network built on TTAdSdk. rotateBanner starts the SDK with the
 * ration's key1, requests one 320x50 express banner with code key2, and right away adds an empty
 * RelativeLayout to the FilterMgr banner layout as bannerView. When the ad arrives, the first one
 * gets this object as its interaction and dislike listener and is rendered. A successful render
 * adds its view to the container. Load, empty-result and render failures all go to
 * FilterMgr.failBannerAd, and a dislike selection hides the container.
 */
package org.cocos2dx.lib.adapters.csj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdConfig;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class CsjBannerAdapter extends AdBannerAdapter implements
        TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.ExpressAdInteractionListener,
        TTAdDislike.DislikeInteractionCallback {

    /**
     * Set to true on the first onDownloadActive and never reset.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    public void onError(final int code, final String message) {
        FilterMgr.getInstance().failBannerAd("csj banner fail, " + code + "    reason: " + message);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
        // An empty or null result is reported as a failure, so the next network is tried.
        if(ads == null || ads.size() == 0) {
            FilterMgr.getInstance().failBannerAd("csj banner fail, no ad");
            return;
        }

        // Only the first ad is used; the request asks for a single ad.
        TTNativeExpressAd ad = ads.get(0);
        bindAdListener(ad);
        ad.render();
    }

    @Override
    public void onRenderFail(final View view, final String message, final int code) {
        FilterMgr.getInstance().failBannerAd("csj banner fail, reason: " + message);
    }

    @Override
    public void onRenderSuccess(final View view, final float v, final float v1) {
        // Relies on bannerView already holding the container created at the end of rotateBanner.
        bannerView.addView(view);
    }

    @Override
    public void onAdClicked(final View view, final int i) {

    }

    @Override
    public void onAdShow(final View view, final int i) {

    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(this);

        // The dislike callback is bound to the activity from FilterMgr.
        ad.setDislikeCallback(FilterMgr.getInstance().getActivity(), this);
        // A download listener is attached only to ads whose interaction type is a download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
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
        });
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Choosing a dislike reason hides the container with GONE; the view stays in the layout.
        bannerView.setVisibility(View.GONE);
    }

    /**
     * Overload with the same effect for the two-argument form of the selection callback.
     */
    public void onSelected(int position, String value) {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }

    public void onRefuse() {
        
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public void onShow() {
        
    }

    /**
     * Registers this class as the banner adapter for NETWORK_TYPE_CSJ.
     */
    public static void load(AdRegistry registry) {
        registry.registerBannerClass(networkType(), CsjBannerAdapter.class);
    }

    private static int networkType() {
        return AdConstants.NETWORK_TYPE_CSJ;
    }

    /**
     * Called on each banner rotation and by CsjInstlAdapter before each load. The init callbacks
     * are empty, so the result of initialization is never observed here.
     */
    public static void sdkInit(String appid) {
        System.out.println("csj sdkInit ");
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appid)
                .useTextureView(true)
                .appName(AdConfig.appName(FilterMgr.getInstance().getActivity()))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .supportMultiProcess(true)
                .build();
        TTAdSdk.init(FilterMgr.getInstance().getActivity(), config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    @Override
    public void rotateBanner(Ration ration) {

        FilterMgr.logInfo("rotate csj banner  ");

        // key1 carries the app id and key2 the banner code id; the interstitial adapter uses key3
        // for its code id.
        String appid = ration.getKey1();
        sdkInit(appid);
        Activity appActivity = FilterMgr.getInstance().getActivity();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ration.getKey2())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320, 50)
                .build();

        // A new TTAdNative is created on every rotation.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appActivity);
        mTTAdNative.loadBannerExpressAd(adSlot, this);

        // The container is created and attached after the load request is sent, and becomes the
        // view that rendered ads are added to.
        ViewGroup rootView =  FilterMgr.getInstance().getBannerLayout();
        ViewGroup container = new RelativeLayout(FilterMgr.getInstance().getActivity());
        rootView.addView(container);
        bannerView = container;
    }



}
