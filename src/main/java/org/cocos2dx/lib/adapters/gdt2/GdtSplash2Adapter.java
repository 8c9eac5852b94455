/*
 * Fetches a splash ad for the ration's fourth key and renders it into the supplied layout. Either
 * outcome moves on to the activity class passed in. Dismissal navigates at once, while a no-ad
 * result navigates through FilterMgr.moveToNextDelay with a delay argument of 2.
 */
package org.cocos2dx.lib.adapters.gdt2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdRegistry;
import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class GdtSplash2Adapter extends AdSplashAdapter {

    public static void load(AdRegistry adRegistry) {
		adRegistry.registerSplashClass(networkType(), GdtSplash2Adapter.class);
    }

	@Override
	public void showSplash(Ration ration, final Class<Activity> activity, RelativeLayout splashLayout) {
		System.out.println("gdt show splash");
		final Activity cur = FilterMgr.getInstance().getActivity();
		SplashADListener listener = new SplashADListener() {
			@Override
			public void onADPresent() {
			}

			@Override
			public void onADLoaded(long l) {
			}

			@Override
			public void onADDismissed() {
				System.out.println("onADDismissedonADDismissedonADDismissed");
				FilterMgr.moveToNext(FilterMgr.getInstance().getActivity(), activity);
			}

			@Override
			public void onADClicked() {
			}

			@Override
			public void onADTick(long l) {
			}

			@Override
			public void onADExposure() {
			}

			@Override
			public void onNoAD(AdError error) {
				System.out.println("gdt onNoADonNoADonNoADonNoADonNoAD     " + error.getErrorCode() + "    msg    " + error.getErrorMsg());
				FilterMgr.moveToNextDelay(FilterMgr.getInstance().getActivity(), activity, 2);
			}
		};

		// The SDK is initialised before the SplashAD is constructed; the listener above only fires
		// after fetchAndShowIn starts the fetch.
		GdtBanner2Adapter.sdkInit(FilterMgr.getInstance().getActivity(), ration.getKey1());

		FilterMgr.logInfo("show gdt 2 Splash");
        
        SplashAD splash = new SplashAD(cur, ration.getKey4(), listener);
        splash.fetchAndShowIn(splashLayout);
	}

	private static int networkType() {
		return AdConstants.NETWORK_TYPE_GDT2;
	}

}
