/*
 * Holds shared settings for the ad layer: server endpoints, the response text encoding, network
 * type codes, the connect and read timeout, ad slot ID strings and reward-video values. The
 * non-final fields can be reassigned at run time, and AdConfig.initPercent writes preConfig.
 */
package org.cocos2dx.lib.filter;

public class AdConstants {
    /**
     * Default configuration string in AdConfig's '&' and ',' entry format; it stays empty until
     * initPercent builds it.
     */
    public static String preConfig = "";

    public static final String mainUrl="https://api.adserver.example/";
    public static final String NetEncoding="utf-8";
    public static final String updateUrl = mainUrl+"android_agent/update.php";
    public static final String baseUrl = mainUrl+"android_agent/agent1.php";
    public static final String YYBUrl="http://a.app.qq.com/o/simple.jsp?pkgname=";

    /**
     * Type codes used in the first field of each config entry; AdRegistry keys the adapter classes
     * by these values.
     */
    public static final int NETWORK_TYPE_CSJ= 62;
    public static final int NETWORK_TYPE_GDT2 =61;

    /**
     * In milliseconds; requestConfig uses it for both the connect and the read timeout, so 25
     * seconds each.
     */
    public static final int mTimeOut=25000;

    public static String csjAppId = "";
    public static String csjInstlId="";

    public static String csjBannerId="";
    public static String csjSplashId="";

    public static String gdtAppId = "";
    public static String gdtInstlId="";

    public static String gdtBannerId="";
    public static String gdtSplashId="";

    public static String preRewardVideoName = "";
    public static String preRewardVideoPosid = "";
    public static String preRewardVideoUserid = "";
    public static String preRewardVideoAppid = "";
    public static int preRewardVideoCount = 0;

    public static final int delaySec =3;
    /**
     * Load state codes for a reward video.
     */
    public static int LOAD_REWARD_VIDEO_SUCCESS = 0;
    public static int LOAD_REWARD_VIDEO_UNSTART = 1;
    public static int LOAD_REWARD_VIDEO_LOADING = 2;
    public static int LOAD_REWARD_VIDEO_FAIL = 3;

    public static String channelName ="";
}
