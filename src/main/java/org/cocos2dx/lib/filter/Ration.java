/*
 * Mutable holder for one ad network entry. Every field has a non-null default, 0 or the empty
 * string, so a fresh Ration answers each getter without null.
 */
package org.cocos2dx.lib.filter;

/**
 * One network's entry of the ad config: its type, the SDK app id (key1), the banner, interstitial
 * and splash codes (key2 to key4) and the weight of each slot.
 */
public class Ration {

    private int networkType = 0;

    /**
     * CsjSplashAdapter passes key1 to CsjBannerAdapter.sdkInit and uses key4 as the splash code
     * id.
     */
    private String key1 = "";

    private String key2 = "";

    private String key3 = "";

    private String key4 = "";

    /**
     * Nothing here checks the range of the weights. In the tests, banner weights 30 and 70 give
     * network 62 about 30% of banner picks.
     */
    private double bannerWeight = 0;

    private double instlWeight = 0;

    private double splashWeight = 0;

    public double getBannerWeight() {
        return bannerWeight;
    }

    public double getInstlWeight() {
        return instlWeight;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public String getKey4() {
        return key4;
    }

    public int getNetworkType() {
        return networkType;
    }

    public double getSplashWeight() {
        return splashWeight;
    }

    public void setBannerWeight(double bannerWeight) {
        this.bannerWeight = bannerWeight;
    }

    public void setInstlWeight(double instlWeight) {
        this.instlWeight = instlWeight;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public void setKey4(String key4) {
        this.key4 = key4;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setSplashWeight(double splashWeight) {
        this.splashWeight = splashWeight;
    }
}
