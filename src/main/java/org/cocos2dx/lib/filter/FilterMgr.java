/*
 * Manages ad display (banner, interstitial, splash) for one activity at a time as a process-wide
 * singleton, and also reads manifest meta-data and checks the app's signing certificate. Callers
 * go through commonCall, which posts a Bundle message to a Handler 50 ms later. handleMsg then
 * dispatches on the "msgtype1" key, but only when dateFlag is true. Each ad path picks a Ration
 * from AdConfig and reflectively creates an adapter class that AdRegistry returns for the Ration's
 * network type. Adapter failure callbacks schedule delayed retry messages that roll to the next
 * Ration. getInstance(Activity) must run before the no-arg getInstance, commonCall or the reward
 * callbacks, since the handler and instance exist only after it.
 */
package org.cocos2dx.lib.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.cocos2dx.lib.adapters.AdBannerAdapter;
import org.cocos2dx.lib.adapters.AdInstlAdapter;
import org.cocos2dx.lib.adapters.AdRewardVideoAdapter;
import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.adfilter.R;

/**
 * Holds one Activity and its banner views at a time, and getInstance rebinds them when it is
 * handed a different activity. Banner and interstitial state changes only from handleMsg, so it
 * runs on the Looper thread of whoever first called getInstance(Activity).
 */
@SuppressLint("NewApi")
public class FilterMgr {
    private Activity activity = null;
    private RelativeLayout bannerLayout = null;
    private RelativeLayout bannerCloseLayout = null;
    private RelativeLayout bannerAdSignLayout = null;
    /**
     * It is created with the no-arg constructor, so it is bound to the Looper of the thread making
     * the first getInstance(Activity) call. Messages from delaySendMsg use the key's hashCode as
     * "what", while commonCall messages keep "what" at 0.
     */
    private Handler handler = null;
    private static FilterMgr instance = null;
    private AdConfig adConfig = null;
    /**
     * When this is false, adConfig stays null and handleMsg ignores every message, so no adapter
     * is ever created.
     */
    private Boolean dateFlag = Boolean.valueOf(true);
    /**
     * This is the position key from the last "showb" message, and delayFailBannerAd reuses it for
     * its retries.
     */
    private String bannerPosKey = "";
    private AdBannerAdapter bannerAdapter = null;
    private AdInstlAdapter instlAdapter = null;
    private AdSplashAdapter splashAdapter = null;
    private AdRewardVideoAdapter rewardVideoAdapter = null;
    /**
     * splashAdLayout and splashNextClass are set by showSplash and read later by showSplashAd when
     * the posted message runs.
     */
    private static RelativeLayout splashAdLayout = null;
    private static Class<Activity> splashNextClass;
    private AlertDialog.Builder quitAlert = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private FilterMgr() {
    }

    /**
     * Uses the supplied layout or creates a full-screen one added to the activity's content. It
     * then stacks a 20x20 close view and a 30x80 ad-sign view into it. Their sizes are in pixels,
     * and they have no layout rules, so each sits at the top-left of the container.
     */
    private void addBannerLayout(Activity mainActivity, RelativeLayout adListenerLayout) {
        if (adListenerLayout != null) {
            this.bannerLayout = adListenerLayout;
        } else {
            this.bannerLayout = new RelativeLayout(mainActivity);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mainActivity.addContentView(this.bannerLayout, params2);
        }
        bannerCloseLayout = new RelativeLayout(mainActivity);
        ImageView imageView = new ImageView(mainActivity);
        imageView.setImageResource(R.drawable.close);
        bannerCloseLayout.addView(imageView);
        // Gone until a banner adapter shows the view.
        bannerCloseLayout.setBackgroundColor(Color.GRAY);
        bannerCloseLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 20);
        this.bannerLayout.addView(bannerCloseLayout, params);
        bannerAdSignLayout = new RelativeLayout(mainActivity);
        ImageView imageView1 = new ImageView(mainActivity);
        imageView1.setImageResource(R.drawable.adsign);
        imageView1.setScaleX(1.5f);
        imageView1.setScaleY(1.5f);
        bannerAdSignLayout.addView(imageView1);
        bannerAdSignLayout.setBackgroundColor(Color.GRAY);
        bannerAdSignLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams paramsAdSign = new RelativeLayout.LayoutParams(30, 80);
        this.bannerLayout.addView(bannerAdSignLayout, paramsAdSign);
        // The close button hides the banner container and both overlay views. Hiding uses
        // INVISIBLE, which keeps their layout space, and failBannerAd checks for that value.
        bannerCloseLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilterMgr.this.bannerLayout.setVisibility(View.INVISIBLE);
                FilterMgr.this.bannerCloseLayout.setVisibility(View.INVISIBLE);
                FilterMgr.this.bannerAdSignLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -100 gives "ffffff9c", and the l > 2
     * branch keeps the last two chars "9c". A single digit is zero-padded. For example {0x0A,
     * -100} becomes "0A:9C", and an empty array gives "".
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < arr.length - 1) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * Runs from the "failbannerdelay" message. It asks AdConfig for the next banner Ration and,
     * unless that Ration's key2 is "false", replaces the adapter and places it at the last
     * position key. A null Ration stops the retry chain.
     */
    private void delayFailBannerAd() {
        Ration ration = this.adConfig.rollBannerNext();
        if (ration != null && isAdShow(ration.getKey2())) {
            newBannerAdapter(ration);
            setBannerPos(ration, this.bannerPosKey);
        }
    }

    /**
     * The held adapter is dropped first because loadInstlAdapter only creates one when the field
     * is null.
     */
    private void delayFailInstlAd() {
        if (this.instlAdapter != null) {
            this.instlAdapter = null;
        }
        Ration ration = this.adConfig.rollInstlNext();
        if (ration != null && isAdShow(ration.getKey3())) {
            loadInstlAdapter(ration);
        }
    }

    /**
     * Using the key's hashCode as "what" lets removeMessages(s) cancel it. A pending message with
     * the same key is removed first, so repeated failures within the delay collapse into one
     * retry. The cast binds to d before the multiply, so fractions are truncated: 3.0 gives 3000
     * ms and 2.5 gives 2000 ms.
     */
    private void delaySendMsg(String s, double d) {
        int id = s.hashCode();
        Bundle data = new Bundle();
        data.putString("msgtype1", s);
        data.putString("msgtype2", "");
        Message msg = new Message();
        msg.what = id;
        msg.setData(data);
        removeMessages(s);
        this.handler.sendMessageDelayed(msg, (long) d * 1000L);
    }

    /**
     * replaceAll takes a regex, where each "." matches any character, and it removes every match
     * rather than only the suffix. For example "com.a.nearme.gamecenter" becomes "com.a", and
     * other strings are returned unchanged.
     */
    public static String filterMutiple(String str) {
        String newStr = str;
        if (newStr.endsWith(".nearme.gamecenter")) {
            return newStr.replaceAll(".nearme.gamecenter", "");
        }
        return newStr;
    }

    /**
     * Preloads the first interstitial. loadInstlAdapter does nothing if an adapter is already
     * held.
     */
    private void firstloadInstlAdapter() {
        System.out.println("firstload instl   activity    " + this.activity.getLocalClassName());
        Ration ration = this.adConfig.getInstlRation();
        if (ration != null && isAdShow(ration.getKey3())) {
            loadInstlAdapter(ration);
        }
    }

    /**
     * Passes a null layout, so on first use a new full-screen banner layout is added to the
     * activity.
     */
    public static FilterMgr getInstance(Activity mainActivity) {
        return getInstance(mainActivity, null);
    }

    /**
     * The first call builds the singleton, its handler and the banner views, and it computes
     * dateFlag once per process. A later call with a different activity rebinds via
     * refreshActivity, which adds fresh banner views to that activity. A call with the same
     * activity returns the instance unchanged.
     */
    public static FilterMgr getInstance(Activity mainActivity, RelativeLayout adListenerLayout) {
        if (instance == null) {
            System.out.println("filter mgr init start");
            instance = new FilterMgr();
            instance.activity = mainActivity;
            // Forwards through the static instance field, so messages always reach the current
            // singleton.
            instance.handler = new Handler() {
                public void handleMessage(Message msg) {
                    FilterMgr.instance.handleMsg(msg);
                }
            };
            instance.dateFlag = Boolean.valueOf(isExpireDate());
            if (instance.dateFlag.booleanValue()) {
                instance.adConfig = AdConfig.getInstance();
            }
            instance.addBannerLayout(mainActivity, adListenerLayout);
        }
        if (!(instance == null || instance.activity == mainActivity)) {
            instance.refreshActivity(mainActivity, adListenerLayout);
        }
        return instance;
    }

    public void hideFbView() {
    }

    public void showFbView(String info) {
    }

    /**
     * String.matches is a full regex match, and none of these keys contain metacharacters, so each
     * test acts as equality. Keys that commonCall accepts but that have no branch here, such as
     * "checkUpdate", "quit" or "openapp", are consumed with no effect.
     */
    private void handleMsg(Message msg) {
        Bundle data = msg.getData();
        String strCall1 = data.getString("msgtype1");
        String strCall2 = data.getString("msgtype2");
        if (this.dateFlag.booleanValue()) {
            if (strCall1.matches("initload")) {
                initload();
            } else if (strCall1.matches("showb")) {
                // The key is stored before the Ration is chosen so that later failure retries
                // place the banner at the same position.
                this.bannerPosKey = strCall2;
                Ration ration = this.adConfig.getBannerRation();
                if (ration != null && isAdShow(ration.getKey2())) {
                    newBannerAdapter(ration);
                    setBannerPos(ration, this.bannerPosKey);
                }
            } else if (strCall1.matches("hideb")) {
                if (bannerCloseLayout != null) {
                    bannerCloseLayout.setVisibility(View.INVISIBLE);
                }
                if (bannerAdSignLayout != null) {
                    bannerAdSignLayout.setVisibility(View.INVISIBLE);
                }
                if (this.bannerAdapter != null) {
                    this.bannerAdapter.setAdVisible(View.INVISIBLE);
                    removeBannerAdapter();
                }
                removeMessages("failbannerdelay");
            } else if (strCall1.matches("showf")) {
                showInstlAdapter();
            } else if (strCall1.matches("showSplashAd")) {
                showSplashAd();
            } else if (strCall1.matches("firstloadf")) {
                firstloadInstlAdapter();
            } else if (strCall1.matches("failbannerdelay")) {
                delayFailBannerAd();
            } else if (strCall1.matches("failinstldelay")) {
                delayFailInstlAd();
            } else if (strCall1.matches("loadRewardVideo")) {
                loadRewardVideo();
            } else if (strCall1.matches("showRewardVideo")) {
                showRewardVideo();
            } else if (strCall1.matches("showfbad")) {
            } else if (strCall1.matches("hidefbad")) {
            }
        }
    }

    /**
     * Only writes static AdConstants fields, so it can be called before the singleton exists.
     */
    public static void initRewardVideoParams(String preRewardVideoAppid, String preRewardVideoPosid, String preRewardVideoUserid, String preRewardVideoName, int preRewardVideoCount) {
        AdConstants.preRewardVideoAppid = preRewardVideoAppid;
        AdConstants.preRewardVideoPosid = preRewardVideoPosid;
        AdConstants.preRewardVideoUserid = preRewardVideoUserid;
        AdConstants.preRewardVideoName = preRewardVideoName;
        AdConstants.preRewardVideoCount = preRewardVideoCount;
    }

    /**
     * Posts two more messages through commonCall. handleMsg has no branch for either key, so both
     * are consumed without action.
     */
    private void initload() {
        getInstance().commonCall("checkUpdate", "", 0);
        getInstance().commonCall("checkFeedBack", "", 0);
    }

    /**
     * A Ration key that is exactly "false" disables that ad type. Any other value, including an
     * empty string, allows it.
     */
    private boolean isAdShow(String key) {
        return !key.matches("false");
    }

    /**
     * Returns false when there is no active network.
     */
    public static boolean isConnectInternet(Context ctx) {
        NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    public static boolean isDeviceForeign() {
        return false;
    }

    /**
     * Returns true once the current time is past a fixed date, parsed as midnight in the default
     * time zone. A parse failure also returns true. The result gates all ad handling through
     * dateFlag.
     */
    public static boolean isExpireDate() {
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        try {
            if (format.parse("2015/11/9").before(curDate)) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            return true;
        }
    }

    public static boolean isGameExpireDate() {
        return isExpireDate();
    }

    /**
     * Uses the no-arg getInstance, so the singleton must already exist.
     */
    public static boolean isScreenLandScape() {
        if (getInstance().getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    public static boolean isScreenLocked(Context c) {
        return ((KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    }

    /**
     * Acts only when no interstitial is held. It instantiates the registered class through its
     * public no-arg constructor and starts loading. Any exception, such as no class registered, a
     * constructor failure or a load error, leaves the field null so a later call can try again.
     */
    private void loadInstlAdapter(Ration ration) {
        if (this.instlAdapter == null && ration != null) {
            try {
                this.instlAdapter = (AdInstlAdapter) AdRegistry.getInstance().getInstlClass(ration.getNetworkType()).getConstructor().newInstance();
                this.instlAdapter.loadAdInstl(ration);
            } catch (Exception e) {
                this.instlAdapter = null;
            }
        }
    }

    public static void logInfo(String info) {
        System.out.println("loginfo    " + info);
    }

    public void loadRewardVideo() {
    }

    public void showRewardVideo() {
    }

    /**
     * getMethod finds only public methods, so the current activity needs a public
     * loadRewardVideoCallback(int). Otherwise the lookup exception is printed and nothing else
     * happens.
     */
    public void loadRewardVideoCallback(int code) {
        Object act = getInstance().getActivity();
        try {
            act.getClass().getMethod("loadRewardVideoCallback", int.class).invoke(act, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only isSuccess is forwarded, to a public method taking one boolean. code and info are not
     * passed on, and a missing method is ignored silently.
     */
    public void showRewardVideoCallback(boolean isSuccess, int code, String info) {
        Object act = getInstance().getActivity();
        try {
            act.getClass().getMethod("showRewardVideoCallback", boolean.class).invoke(act, isSuccess);
        } catch (Exception e) {
        }
    }

    /**
     * This is also called from the worker thread started by moveToNextDelay.
     */
    public static void moveToNext(final Activity mainActivity, final Class nextClass) {
        System.out.println("move to next 111");
        mainActivity.startActivity(new Intent(mainActivity, nextClass));
    }

    /**
     * Guards against overlapping delayed navigations. It is set by the caller before the worker
     * thread starts, and cleared on the worker thread once the move is made.
     */
    private static volatile boolean changingActivity = false;

    /**
     * Sleeps delay seconds on a new thread and then starts nextClass. An interrupt skips the rest
     * of the wait but still navigates. While one move is pending, later calls return at once, so
     * their targets are dropped rather than queued.
     */
    public static void moveToNextDelay(final Activity mainActivity, final Class nextClass, final int delay) {
        if (changingActivity) {
            return;
        }
        FilterMgr.changingActivity = true;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep((long) (delay * 1000));
                    FilterMgr.moveToNext(mainActivity, nextClass);
                    FilterMgr.changingActivity = false;
                } catch (InterruptedException e) {
                    FilterMgr.moveToNext(mainActivity, nextClass);
                    FilterMgr.changingActivity = false;
                }
            }
        }).start();
    }

    /**
     * The old adapter is removed first, so at most one banner view is attached. The new banner
     * view gets the id R.id.banner_view. Any failure while creating or rotating leaves
     * bannerAdapter null.
     */
    private void newBannerAdapter(Ration ration) {
        if (ration != null) {
            removeBannerAdapter();
            try {
                this.bannerAdapter = (AdBannerAdapter) AdRegistry.getInstance().getBannerClass(ration.getNetworkType()).getConstructor().newInstance();
                this.bannerAdapter.rotateBanner(ration);
                this.bannerAdapter.getBannerView().setId(R.id.banner_view);
            } catch (Exception e) {
                this.bannerAdapter = null;
            }
        }
    }

    /**
     * The adapter is destroyed and its view detached only when the view is non-null. Otherwise the
     * adapter is just dropped.
     */
    private void removeBannerAdapter() {
        if (this.bannerAdapter == null) {
            return;
        }
        View bannerView = this.bannerAdapter.getBannerView();
        if (bannerView != null) {
            this.bannerAdapter.destroy();
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        this.bannerAdapter = null;
    }

    /**
     * Matches only "what" values equal to the key's hashCode, so commonCall messages, whose "what"
     * is 0, are never removed here.
     */
    private void removeMessages(String s) {
        this.handler.removeMessages(s.hashCode());
    }

    /**
     * Empty, so refreshActivity leaves the old banner views in the previous activity.
     */
    private void removeBannerLayout() {
    }

    /**
     * Does nothing when the adapter failed to create.
     */
    private void setBannerPos(Ration ration, String key) {
        if (this.bannerAdapter != null) {
            this.bannerAdapter.setBannerPos(ration, key);
            // This undoes the INVISIBLE set by the close button.
            this.bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void setChannelName(String channelName) {
        AdConstants.channelName = channelName;
    }

    /**
     * When nothing is held, this call only starts a load and returns, so the first "showf" shows
     * nothing. When an adapter is held and loaded, it is shown once, dropped, and a new one is
     * preloaded from the current Ration. A held adapter that has not finished loading is left
     * alone.
     */
    private void showInstlAdapter() {
        if (this.instlAdapter == null) {
            Ration ration = this.adConfig.getInstlRation();
            if (ration != null && isAdShow(ration.getKey3())) {
                loadInstlAdapter(ration);
                return;
            }
            return;
        }
        if (this.instlAdapter != null && this.instlAdapter.isInstlLoaded()) {
            System.out.println("show instl   activity    " + this.activity.getLocalClassName());
            this.instlAdapter.showAdInstl();
            this.instlAdapter = null;
            Ration ration1 = this.adConfig.getInstlRation();
            if (ration1 != null && isAdShow(ration1.getKey3())) {
                loadInstlAdapter(ration1);
            }
        }
    }

    /**
     * The signature check only shows a dialog and then returns, so the splash flow continues while
     * the dialog is open.
     */
    public static void showSplash(Activity mainActivity, Class nextClass) {
        // Each value is read from manifest meta-data with quotes stripped. A key missing at both
        // the activity and the application level gives an empty value.
        AdConstants.gdtAppId = getMetaData(mainActivity, "gdtappid").replace("'", "");
        AdConstants.gdtBannerId = getMetaData(mainActivity, "gdtbannerid").replace("'", "");
        AdConstants.gdtInstlId = getMetaData(mainActivity, "gdtinstlid").replace("'", "");
        AdConstants.gdtSplashId = getMetaData(mainActivity, "gdtsplashid").replace("'", "");
        AdConstants.csjAppId = getMetaData(mainActivity, "csjappid").replace("'", "");
        AdConstants.csjBannerId = getMetaData(mainActivity, "csjbannerid").replace("'", "");
        AdConstants.csjInstlId = getMetaData(mainActivity, "csjinstlid").replace("'", "");
        AdConstants.csjSplashId = getMetaData(mainActivity, "csjsplashid").replace("'", "");
        // findViewById returns null when the activity has no view with this id, and that null is
        // stored as splashAdLayout.
        RelativeLayout rl = mainActivity.findViewById(10087);
        validateSignature(mainActivity);
        splashNextClass = nextClass;
        splashAdLayout = rl;
        if (!isExpireDate()) {
            // The no-arg getInstance only returns the current instance and creates nothing, so
            // this call changes no state.
            getInstance();
            moveToNextDelay(mainActivity, nextClass, 2);
            return;
        }
        getInstance(mainActivity).commonCall("showSplashAd", "", 0);
    }

    /**
     * Falls back to moving to splashNextClass after 2 seconds in four cases: a splash adapter is
     * already held, there is no Ration, key4 is "false", or adapter creation fails. Otherwise the
     * adapter receives the next class and layout and handles the move itself.
     */
    private void showSplashAd() {
        if (this.splashAdapter == null) {
            Ration ration = this.adConfig.getSplashRation();
            if (ration == null || !isAdShow(ration.getKey4())) {
                moveToNextDelay(getInstance().getActivity(), splashNextClass, 2);
                return;
            }
            try {
                this.splashAdapter = (AdSplashAdapter) AdRegistry.getInstance().getSplashClass(ration.getNetworkType()).getConstructor().newInstance();
                this.splashAdapter.showSplash(ration, splashNextClass, splashAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
                moveToNextDelay(getInstance().getActivity(), splashNextClass, 2);
            }
        } else {
            moveToNextDelay(getInstance().getActivity(), splashNextClass, 2);
        }
    }

    /**
     * The activity lookup uses the context's runtime class name, so that class must be declared in
     * the manifest, or the lookup throws and is logged. Values are turned into text with toString,
     * so an integer entry comes back as decimal text. If a key exists only at the activity level,
     * the application lookup throws on the missing key, and the activity value is returned.
     */
    public static String getMetaData(Context context, String name) {
        String result = "";
        String packageName = context.getPackageName();
        String activityName = context.getClass().getName();
        PackageManager packageManager = context.getPackageManager();
        try {
            // Activity-level meta-data is read first, then application-level meta-data overrides it
            // when present.
            Bundle metaData = packageManager.getActivityInfo(new ComponentName(packageName, activityName), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                result = metaData.get(name).toString();
            }
        } catch (Exception ne) {
            ne.printStackTrace();
        }
        try {
            Bundle metaData2 = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            if (metaData2 != null) {
                result = metaData2.get(name).toString();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Replaces the activity before adding the banner views, so getActivity and later views refer
     * to the new one.
     */
    public void refreshActivity(Activity mainActivity, RelativeLayout adListenerLayout) {
        removeBannerLayout();
        this.activity = mainActivity;
        addBannerLayout(mainActivity, adListenerLayout);
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. It takes the SHA-1 of the first signature's bytes,
     * masks each byte with 255 to avoid sign extension, and formats it as uppercase
     * colon-separated hex. The result is compared exactly with getCorrectSign, and any exception
     * gives false.
     */
    public static boolean validateSha1(Context c) {
        try {
            byte[] cert = c.getPackageManager().getPackageInfo(c.getPackageName(), 64).signatures[0].toByteArray();
            byte[] sha1Digest = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < sha1Digest.length; i++) {
                String hex = Integer.toHexString(sha1Digest[i] & 255).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
                if (i != sha1Digest.length - 1) {
                    sb.append(":");
                }
            }
            if (getCorrectSign(c).equals(sb.toString())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE, so debuggable builds pass without checking.
     * Otherwise it parses the first signature as an X.509 certificate and takes the SHA-1 of its
     * encoding. It formats that with byte2HexFormatted and compares it, trimmed, with the expected
     * fingerprint.
     */
    public static boolean validateSha2(Context c) {
        if ((c.getApplicationInfo().flags & 2) != 0) {
            return true;
        }
        PackageManager packageManager = c.getPackageManager();
        String packageName = c.getPackageName();
        String result = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        byte[] signs = packageInfo.signatures[0].toByteArray();
        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate cert2 = null;
        try {
            cert2 = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signs));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            result = byte2HexFormatted(MessageDigest.getInstance("SHA1").digest(cert2.getEncoded()));
        } catch (NoSuchAlgorithmException e4) {
            e4.printStackTrace();
        } catch (CertificateEncodingException e5) {
            e5.printStackTrace();
        }
        if (getCorrectSign(c).trim().equals(result.trim())) {
            System.out.println("gdtcsj sinature correct  ");
            return true;
        }
        System.out.println("gdtcsj sinature wrong  ");
        return false;
    }

    /**
     * When the check fails, it shows a dialog that cannot be cancelled, and its single button ends
     * the process with System.exit(0).
     */
    public static void validateSignature(Context c) {
        if (!validateSha2(c)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((Context) c);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMessage((CharSequence) "您好，该App版本为盗版版本，为了保护您的权益，请您到正规商店重新下载我们的产品，谢谢。");
            dialogBuilder.setPositiveButton((CharSequence) "好的", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
            dialogBuilder.show();
        }
    }

    public static void appStatusOnResume(Activity mainActivity) {
    }

    public static void appStatusOnPause(Activity mainActivity) {
    }

    public static void appStatusOnDestroy(Activity mainActivity) {
    }

    public static void appStatusOnKeyDown(int keyCode, KeyEvent event) {
    }

    public static void appStatusToast() {
    }

    /**
     * Every recognised key gets a message carrying both strings, "what" 0 and a 50 ms delay, and
     * the call returns true. An unrecognised key posts nothing and returns false. callMode is not
     * read. Identical calls are not merged, so each one is handled separately.
     */
    public Boolean commonCall(String strCall1, String strCall2, int callMode) {
        Bundle data = new Bundle();
        data.putString("msgtype1", strCall1);
        data.putString("msgtype2", strCall2);
        Message msg = new Message();
        msg.setData(data);
        logInfo("commonCall  key1  " + strCall1 + "    key2     " + strCall2);
        if (strCall1.matches("initload")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showb")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("hideb")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showf")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showSplashAd")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("openapp")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("quit")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("checkUpdate")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showUpdate")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("checkFeedBack")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showFeedBack")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("loadRewardVideo")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showRewardVideo")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showPrivacyPolicy")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("hidePrivacyPolicy")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showPrivacyPolicyView")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("showfbad")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else if (strCall1.matches("hidefbad")) {
            this.handler.sendMessageDelayed(msg, 50);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A retry is also scheduled when no adapter is held. Any pending banner retry is replaced
     * rather than added to.
     */
    public void failBannerAd(String info) {
        logInfo(info);
        // Schedules a retry 3 seconds later, unless the current banner was hidden (INVISIBLE) by
        // the user.
        if (this.bannerAdapter == null || this.bannerAdapter.isAdVisible() != View.INVISIBLE) {
            delaySendMsg("failbannerdelay", 3.0d);
        }
    }

    /**
     * A retry is scheduled on every failure, and it replaces any pending interstitial retry.
     */
    public void failInstlAd(String info) {
        logInfo(info);
        delaySendMsg("failinstldelay", 3.0d);
    }

    public Activity getActivity() {
        return this.activity;
    }

    public RelativeLayout getBannerAdSignLayout() {
        return bannerAdSignLayout;
    }

    public RelativeLayout getBannerCloseLayout() {
        return bannerCloseLayout;
    }

    public RelativeLayout getBannerLayout() {
        return this.bannerLayout;
    }

    /**
     * Valid only while a banner adapter is held.
     */
    public ViewGroup getBannerView() {
        return this.bannerAdapter.getBannerView();
    }

    /**
     * Checks the package name for two substrings that map to "baby" and "demo". Any other package
     * gets "blue", so only these three tags are ever returned.
     */
    public static String getCompanyTag(Context context) {
        String pname = context.getPackageName();
        String result = "blue";
        if (pname.contains("com.studioone")) {
            return "baby";
        }
        if (pname.contains("cc.studiotwo")) {
            return "demo";
        }
        return result;
    }

    /**
     * Returns null until getInstance(Activity) has been called.
     */
    public static FilterMgr getInstance() {
        return instance;
    }

    /**
     * Since getCompanyTag returns only the three tags, one of the first three branches always
     * applies.
     */
    public static String getCompanyEmail(Context context) {
        String tag = getCompanyTag(context);
        if (tag.contains("baby")) {
            return "support@studio-one.example";
        }
        if (tag.contains("blue")) {
            return "support@studio-three.example";
        }
        if (tag.contains("demo")) {
            return "support@studio-two.example";
        }
        return "";
    }

    /**
     * Maps each tag to a user-agreement page bundled in the app's assets.
     */
    public static String getCompanyUserUrl(Context context) {
        String tag = getCompanyTag(context);
        if (tag.contains("baby")) {
            return "file:///android_asset/user_cn_baby.html";
        }
        if (tag.contains("blue")) {
            return "file:///android_asset/user_cn_blue.html";
        }
        if (tag.contains("demo")) {
            return "file:///android_asset/user_cn_demo.html";
        }
        return "";
    }

    /**
     * Maps each tag to a privacy-policy page bundled in the app's assets.
     */
    public static String getCompanyPolicyUrl(Context context) {
        String tag = getCompanyTag(context);
        if (tag.contains("baby")) {
            return "file:///android_asset/policy_cn_baby.html";
        }
        if (tag.contains("blue")) {
            return "file:///android_asset/policy_cn_blue.html";
        }
        if (tag.contains("demo")) {
            return "file:///android_asset/policy_cn_demo.html";
        }
        return "";
    }

    /**
     * Returns the expected certificate SHA-1 in the same uppercase colon-separated form both
     * validators build. matches acts as equality for these plain tags.
     */
    public static String getCorrectSign(Context context) {
        String signStr = "";
        String tag = getCompanyTag(context);
        if (tag.matches("baby")) {
            return "DA:0A:74:9D:C6:1D:A5:D0:63:DD:7B:AD:E6:B0:D2:06:82:32:69:CF";
        }
        if (tag.matches("blue")) {
            return "46:78:9E:C1:E9:7A:83:7C:E5:E1:31:04:79:B7:CB:AC:40:7A:CA:A9";
        }
        if (tag.matches("demo")) {
            return "41:07:B9:84:7D:46:09:5C:D4:0B:C2:14:4E:F5:B1:39:9F:8A:83:EB";
        }
        return signStr;
    }
}
