/*
 * Picks which ad network serves each banner, interstitial and splash request, using a
 * configuration string of '&'-separated entries that each have eight comma-separated fields.
 * getInstance builds the singleton, and its initPercent loads the stored string, or a built-in
 * default when nothing is stored. It parses that string with filterConfig and keeps, per format,
 * only the entries whose network type has an adapter class in AdRegistry, together with the sum of
 * their weights. It then starts one background thread that fetches a newer string from the server
 * and, when it differs, re-parses and stores it. Callers pick an entry at random by weight through
 * the get*Ration methods, or cycle through the lists with the roll*Next methods, which share a
 * per-format index that the get methods reset.
 */
package org.cocos2dx.lib.filter;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.adapters.AdSplashAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

public class AdConfig {
    /**
     * Shared store of the last configuration string; it is assigned in getInstance before
     * initPercent runs, because initPercent reads from it.
     */
    private static AdDataBase dataBase;
    private Thread httpThread = null;
    /**
     * Sum of bannerWeight over bannerList and the upper bound of the random draw in
     * getBannerRation; instlTotalWeight and splashTotalWeight play the same part for their lists.
     */
    private static double bannerTotalWeight ;
    private static double instlTotalWeight;

    /**
     * Entries usable for banners, in config order; initPercent1 replaces the whole list object
     * rather than editing it in place.
     */
    private static ArrayList<Ration> bannerList;
    private static ArrayList<Ration> instlList;

    /**
     * Position of the next entry rollBannerNext returns; it wraps to 0 past the end and is reset
     * by getBannerRation.
     */
    private static int bannerIndex;
    private static int instlIndex;

    private static double splashTotalWeight;
    private static ArrayList<Ration> splashList;
    private static  int splashIndex;


    private static AdConfig instance = null;

    private AdConfig() {
    }

    /**
     * Looks up the app's label through its string resource id. Any failure, such as a label with
     * no resource id (labelRes 0), is caught and yields an empty string instead of null.
     */
    public static String appName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            name = context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Keeps only the entries whose network type has a registered banner adapter, in their original
     * order, and returns them with the sum of their banner weights as {list, Double}. For example,
     * types 62 and 61 with weights 100 and 0, both registered, give both entries and 100.0; if no
     * type is registered the result is an empty list and 0.0.
     */
    private Object[] filterBanner(ArrayList<Ration> list) {
        ArrayList<Ration> newlist = new ArrayList<Ration>();
        double bannerTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            Ration ration = list.get(i);
            int networkType = ration.getNetworkType();
            Class<? extends AdBannerAdapter> adapterClass = AdRegistry.getInstance().getBannerClass(networkType);
            if (adapterClass == null) {
                continue;
            }

            bannerTotal += ration.getBannerWeight();
            newlist.add(ration);
        }
        return new Object[]{newlist, bannerTotal};
    }
    /**
     * Splits on '&', then splits each entry on ',' into eight fields in fixed order: type, key1,
     * banner weight, key2, instl weight, key3, splash weight, key4. For instance
     * '62,a,100,b,0,false,100,c' gives type 62, banner weight 100, instl weight 0 and splash
     * weight 100. The catch sits outside the loop, so a bad number or an entry with fewer than
     * eight fields stops parsing there, and only the entries before it are returned.
     */
    private ArrayList<Ration> filterConfig(String string) {
        String[] array = string.split("&");
        ArrayList<Ration> list = new ArrayList<Ration>();
        try {
            for (int i = 0; i < array.length; i++) {
                String[] detailArr = array[i].split(",");

                Ration ration = new Ration();
                ration.setNetworkType(Integer.parseInt(detailArr[0]));
                ration.setKey1(detailArr[1]);
                ration.setBannerWeight(Double.parseDouble(detailArr[2]));
                ration.setKey2(detailArr[3]);
                ration.setInstlWeight(Double.parseDouble(detailArr[4]));
                ration.setKey3(detailArr[5]);
                ration.setSplashWeight(Double.parseDouble(detailArr[6]));
                ration.setKey4(detailArr[7]);

                list.add(ration);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
        return list;
    }

    /**
     * Same filtering as filterBanner, checked against the interstitial adapters and summing
     * instlWeight.
     */
    private Object[] filterInstl(ArrayList<Ration> list) {
        ArrayList<Ration> newlist = new ArrayList<Ration>();
        double instlTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            Ration ration = list.get(i);
            int networkType = ration.getNetworkType();
            Class<? extends AdInstlAdapter> adapterClass = AdRegistry.getInstance().getInstlClass(networkType);
            if (adapterClass == null) {
                continue;
            }
            instlTotal += ration.getInstlWeight();
            newlist.add(ration);
        }
        return new Object[]{newlist, instlTotal};
    }

    /**
     * Same filtering as filterBanner, checked against the splash adapters and summing
     * splashWeight.
     */
    private Object[] filterSplash(ArrayList<Ration> list) {
        ArrayList<Ration> newlist = new ArrayList<Ration>();
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            Ration ration = list.get(i);
            int networkType = ration.getNetworkType();
            Class<? extends AdSplashAdapter> adapterClass = AdRegistry.getInstance().getSplashClass(networkType);
            if (adapterClass == null) {
                continue;
            }
            total += ration.getSplashWeight();
            newlist.add(ration);
        }
        return new Object[]{newlist, total};
    }

    /**
     * Returns the device id only when READ_PHONE_STATE is granted and the telephony call does not
     * throw; otherwise the result is an empty string.
     */
    public static String getImei(Context context){

        String imei="";
        int state = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (state == PackageManager.PERMISSION_GRANTED) {
            try {
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (SecurityException e) {
                // Android 10 and later refuse the device id to ordinary apps
                imei = "";
            }
        } else{
            imei = "";
        }
        return imei;
    }

    /**
     * Lazily creates the singleton and resets every shared list, total and index before
     * initPercent runs. Both the database and the channel lookup use FilterMgr's activity, so that
     * activity must be set before the first call.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
            bannerTotalWeight = 0;
            instlTotalWeight = 0;
            splashTotalWeight = 0;
            bannerIndex =0;
            instlIndex = 0;
            splashIndex = 0;

            bannerList = new ArrayList<Ration>();
            instlList = new ArrayList<Ration>();
            splashList = new ArrayList<Ration>();
            dataBase = AdDataBase.getInstance();
            instance.initPercent();
        }
        return instance;
    }

    /**
     * 获取AndroidManifest.xml里对应application/Activity/receiver/service
     * 的 <meta-data android:name="Adad_Id" android:value="value" />的value
     *
     * @param context         self
     * @param key       the value of android:name
     * @return the value of android:value   name(key) value
     */


    public static String getMetaData(Context context, String key) {
        // Checks the activity's meta-data first, taking the context's class as the activity name,
        // and then the application's, so an application value overrides the activity one. A
        // missing key makes get return null and toString throw; that is caught, so the earlier
        // value or an empty string remains.
        String value = "";
        String packageName = context.getPackageName();
        String activityName = context.getClass().getName();
        PackageManager packageManager = context.getPackageManager();
        try {
            ComponentName componentName = new ComponentName(packageName, activityName);
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName,
                    PackageManager.GET_META_DATA);
            Bundle metaData = activityInfo.metaData;
            if (null != metaData) {
                value = metaData.get(key).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            Bundle appMetaData = appInfo.metaData;
            if (null != appMetaData) {
                value = appMetaData.get(key).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private void getOnlineConfig() {
        // Starts the fetch at most once per AdConfig instance, since the thread handle is never
        // cleared.
        if (httpThread == null) {
            httpThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    requestConfig();
                }
            });
            httpThread.start();
        }
    }

    /**
     * Returns the default string that initPercent wrote into AdConstants.preConfig.
     */
    private String getPreConfig() {
        return AdConstants.preConfig;
}

    /**
     * Rebuilds all three filtered lists and their totals from one configuration string. It
     * computes everything first and only then assigns the shared fields, each to a new list
     * object. It runs on the caller's thread from initPercent and on the fetch thread from
     * requestConfig.
     */
    private void initPercent1(String result) {

        ArrayList<Ration> rationList = filterConfig(result);

        // filter banner
        ArrayList<Ration> bannerList1 = new ArrayList<Ration>();
        Object[] objects = filterBanner(rationList);
        //noinspection unchecked
        bannerList1 = (ArrayList<Ration>) objects[0];
        // The total comes back boxed as a Double inside the Object array, and this cast unboxes
        // it.
        double banner = (double) objects[1];

        // filter instl
        ArrayList<Ration> instlList1 = new ArrayList<Ration>();
        Object[] objects2 = filterInstl(rationList);
        //noinspection unchecked
        instlList1 = (ArrayList<Ration>) objects2[0];
        double instl = (double) objects2[1];

        // filter splash
        ArrayList<Ration> splashList1 = new ArrayList<Ration>();
        Object[] objects3 = filterSplash(rationList);
        //noinspection unchecked
        splashList1 = (ArrayList<Ration>) objects3[0];
        double splash = (double) objects3[1];

        bannerList = bannerList1;
        bannerTotalWeight = banner;

        instlList = instlList1;
        instlTotalWeight = instl;

        splashList = splashList1;
        splashTotalWeight = splash;
    }

    /**
     * Weighted random pick: draws a value in [0, bannerTotalWeight) and returns the first entry
     * whose running weight sum reaches it. With weights 100 then 0, a draw of 37.2 stops at the
     * first entry (100 >= 37.2), and the zero-weight entry after it can never be chosen. When all
     * weights are 0 the draw is 0 and the first entry is returned; an empty list returns null.
     */
    public Ration getBannerRation(){
        if(bannerList == null || bannerList.size() <= 0){
            return null;
        }
        Ration ret = null;
        double value = new Random().nextDouble() * bannerTotalWeight;
        double total = 0;
        for (int i = 0; i < bannerList.size(); i++) {
            Ration ration = bannerList.get(i);
            ret = ration;
            total += ration.getBannerWeight();
            if (total >= value) {
                break;
            }
        }
        // Resets the round-robin position so that a following rollBannerNext starts from the first
        // entry.
        bannerIndex = 0;
        return ret;
    }

    /**
     * Same weighted pick as getBannerRation, over instlList and instlWeight, also resetting
     * instlIndex.
     */
    public Ration getInstlRation(){
        if(instlList == null || instlList.size() <= 0)
            return null;
        Ration ret = null;
        double value = new Random().nextDouble() * instlTotalWeight;
        double total = 0;
        for (int i = 0; i < instlList.size(); i++) {
            Ration ration = instlList.get(i);
            ret = ration;
            total += ration.getInstlWeight();
            if (total >= value) {
                break;
            }
        }
        instlIndex = 0;
        return ret;
    }

    /**
     * Same weighted pick as getBannerRation, over splashList and splashWeight, also resetting
     * splashIndex.
     */
    public Ration getSplashRation(){
        if(splashList == null || splashList.size() <= 0) return null;
        Ration ret = null;
        double value = new Random().nextDouble() * splashTotalWeight;
        double total = 0;
        for (int i = 0; i < splashList.size(); i++) {
            Ration ration = splashList.get(i);
            ret = ration;
            total += ration.getSplashWeight();
            if (total >= value) {
                break;
            }
        }
        splashIndex = 0;
        return ret;
    }

    /**
     * Chooses the built-in default by channel. For any channel other than the two listed, it
     * builds two entries from the AdConstants ID strings: type 62 first, with banner and splash
     * weight 100, then type 61 with all weights 0. Otherwise it uses one fixed entry of type 61.
     * matches requires the whole channel string to equal the pattern.
     */
    public void initPercent() {
        String localVersion = dataBase.getLocalAdConfig();
        String channel = FilterMgr.getMetaData(FilterMgr.getInstance().getActivity(), "UMENG_CHANNEL");

        if (!channel.matches("oppo") && !channel.matches("huawei")) {
            AdConstants.preConfig = AdConstants.NETWORK_TYPE_CSJ+","+ AdConstants.csjAppId+","+100+
                    ","+AdConstants.csjBannerId+","+0+","+("false")+","+100+","+
                    AdConstants.csjSplashId+
                    "&"+AdConstants.NETWORK_TYPE_GDT2+","+ AdConstants.gdtAppId+","+0+
                    ","+AdConstants.gdtBannerId+","+ 0+","+("false")+","+ 0+","+
                    AdConstants.gdtSplashId;
        }
        else{
            AdConstants.preConfig = "61,123,100,123,100,123,100,123";
        }
        System.out.println(("pre config    "+ AdConstants.preConfig));
        // The default is used and stored only when nothing has been saved yet; a stored string,
        // from an earlier default or server reply, wins over the freshly built one.
        if (localVersion.equals("")) {
            localVersion = AdConstants.preConfig;
            dataBase.saveLocalConfig(localVersion);
        }

        // Parses the local string right away so that picks work before the server answers, then
        // starts the fetch.
        initPercent1(localVersion);
        getOnlineConfig();
    }

    /**
     * Requests the config for this package and channel with the shared timeout, joins all response
     * lines without separators and trims the result. Only a non-empty reply that differs from the
     * stored string is parsed and saved. An equal or empty reply, a non-200 status or any
     * exception leaves the current lists in place. The method is synchronized on the instance, so
     * overlapping calls run one at a time.
     */
    public synchronized void requestConfig() {
        try {
            final String urlStr = new StringBuilder().append(AdConstants.baseUrl).append("?").append("pkgname=")
                    .append(FilterMgr.getInstance().getActivity().getPackageName())
                    .append("&location=china_cfg&channel=")
                    .append(getMetaData(FilterMgr.getInstance().getActivity(), "UMENG_CHANNEL"))
                    .toString();
            System.out.println("request config url"+urlStr);
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(AdConstants.mTimeOut);
            conn.setReadTimeout(AdConstants.mTimeOut);
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(),
                        AdConstants.NetEncoding));
                String line = null;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                String result = sb.toString().trim();
                String versionLocal = dataBase.getLocalAdConfig().trim();

                // Compares against the stored text, trimmed on both sides, not against the parsed
                // lists.
                if (result.isEmpty() == false && result.equals(versionLocal) == false) {
                    System.out.println(("save config   g"+result));
                    initPercent1(result);
                    dataBase.saveLocalConfig(result);
                } else {
                    System.out.println(("equal config   g"+result));
                }
            } else {
                System.out.println(("HttpURLConnection code"+responseCode));
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Round-robin over bannerList: returns the entry at bannerIndex and advances it, wrapping to 0
     * once the index has run past the end, which also covers a shorter list being swapped in. With
     * three entries, calls return positions 0, 1, 2, 0 and so on. The list must be non-empty.
     */
    public Ration rollBannerNext() {
        if (bannerIndex >= bannerList.size()) {
            bannerIndex =0;
        }
        Ration next = bannerList.get(bannerIndex);
        bannerIndex++;
        return next;
    }

    /**
     * Same round-robin as rollBannerNext, over instlList with instlIndex.
     */
    public Ration rollInstlNext() {
        if (instlIndex >= instlList.size()) {
            instlIndex =0;
        }
        Ration next = instlList.get(instlIndex);
        instlIndex++;
        return next;
    }

    /**
     * Same round-robin as rollBannerNext, over splashList with splashIndex.
     */
    public Ration rollSplashNext() {
        if (splashIndex >= splashList.size()) {
            splashIndex =0;
        }
        Ration next = splashList.get(splashIndex);
        splashIndex++;
        return next;
    }
}
