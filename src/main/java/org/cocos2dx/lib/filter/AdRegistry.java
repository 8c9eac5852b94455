/*
 * Maps integer network type codes to adapter classes, with one table each for banner,
 * interstitial, splash and reward video. On first use the singleton fills its tables by passing
 * itself to the static load method of each listed adapter class. AdConfig then queries it to drop
 * config entries that no adapter can serve, and a type with no entry yields null.
 */
package org.cocos2dx.lib.filter;

import android.util.SparseArray;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.adapters.AdRewardVideoAdapter;
import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.adapters.csj.CsjBannerAdapter;
import org.cocos2dx.lib.adapters.csj.CsjInstlAdapter;
import org.cocos2dx.lib.adapters.csj.CsjSplashAdapter;
import org.cocos2dx.lib.adapters.gdt2.GdtBanner2Adapter;
import org.cocos2dx.lib.adapters.gdt2.GdtInstl2Adapter;
import org.cocos2dx.lib.adapters.gdt2.GdtSplash2Adapter;

public class AdRegistry {

    private SparseArray<Class<? extends AdBannerAdapter>> bannerList;
    private SparseArray<Class<? extends AdInstlAdapter>> instlList;
    private SparseArray<Class<? extends AdSplashAdapter>> splashList ;
    private SparseArray<Class<? extends AdRewardVideoAdapter>> rewardVideoList;
    private static AdRegistry mInstance = null;

    private AdRegistry() {
        bannerList = new SparseArray<>();
        instlList = new SparseArray<>();
        splashList = new SparseArray<>();
        rewardVideoList = new SparseArray<>();
    }

    public static AdRegistry getInstance() {
        if (mInstance == null) {
            mInstance = new AdRegistry();
            mInstance.loadAdapters();
        }
        return mInstance;
    }

    /**
     * Each load call is wrapped separately, and any Error it throws, such as a class that cannot
     * be linked, is swallowed. One failing adapter therefore leaves the others loaded, and its
     * type stays unregistered. Exceptions are not caught here.
     */
    private void loadAdapters() {
        try {
            GdtBanner2Adapter.load(this);
        } catch (Error e) {

        }
        try {
            CsjBannerAdapter.load(this);
        } catch (Error e) {

        }

        try {
            GdtInstl2Adapter.load(this);
        } catch (Error e) {

        }
        try {
            CsjInstlAdapter.load(this);
        } catch (Error e) {

        }
        try {
            GdtSplash2Adapter.load(this);
        } catch (Error e) {

        }
        try {
            CsjSplashAdapter.load(this);
        } catch (Error e) {

        }

    }

    /**
     * SparseArray.get returns null for an unregistered type, which AdConfig's filters treat as
     * skipping the entry. The Integer is unboxed, so a null type would throw.
     */
    public Class<? extends AdBannerAdapter> getBannerClass(Integer rationType) {
        return bannerList.get(rationType);
    }
    public Class<? extends AdInstlAdapter> getInstlClass(Integer rationType) {
        return instlList.get(rationType);
    }
    public Class<? extends AdRewardVideoAdapter> getRewardVideoClass(Integer rationType) {
        return rewardVideoList.get(rationType);
    }
    public Class<? extends AdSplashAdapter> getSplashClass(Integer rationType) {
        return splashList.get(rationType);
    }

    /**
     * put replaces any class already registered for the same type, so the last registration wins;
     * the other register methods behave the same way.
     */
    public void registerBannerClass(Integer rationType,
                                  Class<? extends AdBannerAdapter> cls) {
        bannerList.put(rationType, cls);
    }

    public void registerInstlClass(Integer rationType,
                                   Class<? extends AdInstlAdapter> cls) {
        instlList.put(rationType, cls);
    }
    public void registerRewardVideoClass(Integer rationType,
                                   Class<? extends AdRewardVideoAdapter> cls) {
        rewardVideoList.put(rationType, cls);
    }

    public void registerSplashClass(Integer rationType,
                                    Class<? extends AdSplashAdapter> cls) {
        splashList.put(rationType, cls);
    }
}
