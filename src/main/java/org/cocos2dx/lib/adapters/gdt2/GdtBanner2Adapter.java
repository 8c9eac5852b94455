/*
 * Shows banner ads from the bundled ad SDK inside the host's banner container. load registers the
 * class only when the SDK's banner class is on the classpath. rotateBanner initialises the SDK
 * with the ration's first key, builds a banner for the second key, attaches and loads it, and
 * hands it to the base class. Load failures go back to FilterMgr through failBannerAd, and destroy
 * releases the last banner built.
 */
package org.cocos2dx.lib.adapters.gdt2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class GdtBanner2Adapter extends AdBannerAdapter {

    private UnifiedBannerView gdtView = null;

    public static void load(AdRegistry adRegistry) {
    	// Class.forName serves as a presence check: if the SDK is absent, the exception is
    	// swallowed and no banner class is registered for this network type.
    	try {
			Class.forName("com.qq.e.ads.banner2.UnifiedBannerView");
			adRegistry.registerBannerClass(networkType(), GdtBanner2Adapter.class);
        } catch (ClassNotFoundException exception) {
        }

    }

	/**
	 * The interstitial and splash adapters in this package call this too, so all three initialise
	 * the SDK with the ration's first key.
	 */
	public static void sdkInit(Context context, String appid){
		GDTAdSdk.init(context, appid);
    }

	@Override
	public void destroy() {
		// gdtView stays null until rotateBanner runs, so destroy before any rotation does nothing.
		if (null != gdtView) {
			gdtView.destroy();
        }
	}

	@Override
	public void rotateBanner(Ration ration) {
		FilterMgr.logInfo("rotate gdt banner 2.0");
		Activity activity = FilterMgr.getInstance().getActivity();
		ViewGroup adContainer = FilterMgr.getInstance().getBannerLayout();
		sdkInit(activity, ration.getKey1());
		
		// 设置监听回调
		UnifiedBannerADListener listener = new UnifiedBannerADListener() {
			@Override
			public void onADExposure() { }

			@Override
			public void onADClosed() { }

			@Override
			public void onADReceive() { }

			@Override
			public void onNoAD(AdError error) {
				FilterMgr.getInstance().failBannerAd("gdt banner 2 fail, " + error.getErrorCode() + "    reason: " + error.getErrorMsg());
			}

			@Override
			public void onADLeftApplication() { }

			@Override
			public void onADClicked() {}
		};

		gdtView = new UnifiedBannerView(activity, ration.getKey2(), listener);
		adContainer.addView(gdtView);
		// 调用loadAD()方法，开始获取数据
		gdtView.loadAD();
		bannerView = gdtView;
	}

	private static int networkType() {
		return AdConstants.NETWORK_TYPE_GDT2;
	}
}
