/*
 * Interstitial adapter for the same ad SDK, registered unconditionally under the same network type
 * as the banner. loadAdInstl initialises the SDK with the ration's first key and starts a load for
 * the third key. Listener callbacks flip isLoaded, which isInstlLoaded reports, and they report
 * failures to FilterMgr. showAdInstl displays the most recently created ad, so a load has to come
 * before show.
 */
package org.cocos2dx.lib.adapters.gdt2;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class GdtInstl2Adapter extends AdInstlAdapter {

    private UnifiedInterstitialAD instlView = null;
    /**
     * Cleared again on a new load, on show and on no-ad or render failure, so isInstlLoaded only
     * reports an ad that is still usable.
     */
    private boolean isLoaded = false;

    public static void load(AdRegistry adRegistry) {
		adRegistry.registerInstlClass(networkType(), GdtInstl2Adapter.class);
    }

	@Override
	public void loadAdInstl(Ration ration) {
		FilterMgr.logInfo("load gdt2 instl   ");
		isLoaded = false;
		Activity activity = FilterMgr.getInstance().getActivity();
		GdtBanner2Adapter.sdkInit(activity, ration.getKey1());
		
		UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
			@Override
			public void onADReceive() {
				// Readiness is set as soon as the ad is received, not on onRenderSuccess, which
				// does nothing here.
				isLoaded = true;
			}

			@Override
			public void onNoAD(AdError error) {
				isLoaded = false;
				FilterMgr.getInstance().failInstlAd("gdt2 instl noad  , " + error.getErrorCode() + "    reason: " + error.getErrorMsg());
			}

			@Override
			public void onADOpened() {
			}

			@Override
			public void onADExposure() {
			}

			@Override
			public void onADClicked() {
			}

			@Override
			public void onADLeftApplication() {
			}

			@Override
			public void onADClosed() {
			}

			@Override
			public void onRenderSuccess() {

			}

			@Override
			public void onRenderFail() {
				isLoaded = false;
				FilterMgr.getInstance().failInstlAd("gdt2 instl render fail");
			}

			@Override
			public void onVideoCached() {
			}
		};

		// Each load replaces instlView with a new ad object, but a listener from an earlier load
		// still writes the same isLoaded flag.
		instlView = new UnifiedInterstitialAD(activity, ration.getKey3(), listener);
		instlView.loadAD();
	}

	@Override
	public void showAdInstl() {
		FilterMgr.logInfo("show gdt2 instl");
		// Uses the activity that is current at show time, which may differ from the one the ad was
		// loaded with.
		instlView.show(FilterMgr.getInstance().getActivity());
		isLoaded = false;
	}

	@Override
	public boolean isInstlLoaded() {
		return isLoaded;
	}

	private static int networkType() {
		return AdConstants.NETWORK_TYPE_GDT2;
	}

}
