/*
 * Singleton helper for an Android app that builds the splash screen, checks the app's signing
 * certificate against a fingerprint chosen by package name, and runs string-keyed commands on the
 * thread that first created it. Callers must call getInstance(activity) first: it creates the
 * shared instance and its Handler. After that, commonCall posts a message carrying two string
 * keys, and handleMsg sends it on to privacy-policy, update, feedback, quit or app-opening
 * actions. initSplashBg stores the next activity class and the ad container in static fields;
 * requestSplash then either calls the activity's own splash method by reflection or starts a timer
 * that opens the next activity. The result of isExpireDate decides whether UMConfigure and
 * CommonConfig are set up, and whether the second group of commands in handleMsg runs.
 */
package org.cocos2dx.lib.common.filter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.commonfilter.R;
import org.cocos2dx.lib.filter.AdConstants;

@SuppressLint("NewApi")
public class CommonMgr {
	/**
	 * Shared instance, created on the first call to getInstance(Activity, RelativeLayout);
	 * getInstance() returns null until then.
	 */
	static private CommonMgr instance = null;
	/**
	 * Current activity, replaced by refreshActivity whenever getInstance is called with a
	 * different one; dialogs, toasts and app launches all use it.
	 */
	private Activity activity = null;
	private Handler handler = null;
	private CommonConfig commonConfig = null;
    /**
     * Static flag for the press-twice-to-exit rule on the splash screen: the first press sets it,
     * and a timer clears it after 2 seconds.
     */
    private static boolean isExit = false;
    /**
     * Overwritten by isExpireDate() when the singleton is created; handleMsg runs its second block
     * of commands only while this is true.
     */
    private Boolean dateFlag = true;

	/**
	 * Activity class opened when the splash delay ends; initSplashBg sets it and the timer task in
	 * moveToNextDelay reads it.
	 */
	static private Class<Activity> splashNextClass;
	static private RelativeLayout splashAdLayout;

	private Timer nextTimer = null;
	/**
	 * Built lazily by quitAlert and cleared by refreshActivity, because the builder is tied to the
	 * activity it was created with.
	 */
	private AlertDialog.Builder quitAlert = null;
	
	static public void setChannelName(String tag){
		AdConstants.channelName = tag;
	}
	
	/**
	 * Tests the package name for substrings in order, and the first match wins; a package
	 * containing neither marker gets "blue", which getCorrectSign then maps to that tag's
	 * fingerprint.
	 */
	static public String getCompanyTag(Context context){
		String packageName = context.getPackageName();
		String tag="blue";
		if(packageName.contains("com.babywhere")){
			tag="baby";
		}else if(packageName.contains("cc.flydemo")){
			tag="demo";
		}else{
			tag="blue";
		}
		return tag;
	}
	
	static public String getCompanyUserUrl(Context context){
		String tag = getCompanyTag(context);
		String url="file:///android_asset/user_cn_blue.html";
		if(tag.contains("baby")){
		}
		else if(tag.contains("blue")){
		}
		else if(tag.contains("demo")){
		}
		return url;
	}
	static public String getCompanyPolicyUrl(Context context){
		String tag = getCompanyTag(context);
		String url="file:///android_asset/policy_cn_blue.html";
		if(tag.contains("baby")){
		}
		else if(tag.contains("blue")){
		}
		else if(tag.contains("demo")){
		}
		return url;
	}

	static public CommonMgr getInstance(Activity activity){
		return getInstance(activity, null);
	}

	static public String getCompanyEmail(Context context){
		String tag = getCompanyTag(context);
		String email="support@company.example";
		if(tag.contains("baby")){
		}
		else if(tag.contains("blue")){
		}
		else if(tag.contains("demo")){
		}
		return email;
	}
	/**
	 * Resolves the label resource id from the package's application info; any failure, such as a
	 * missing label resource, is printed and leaves the result as "".
	 */
	static public String appName(Context context){
		String appName = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			appName = context.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appName;
	}

	static public boolean isDeviceForeign(){
		return false;
	}
	static public boolean isPrivacyPolicyShow(Activity activity){

		if(true == AppPrivacyPolicy.isShowTips(activity))
			return true;
		return false;
	}
	/**
	 * Uses the activity held by the shared instance rather than this instance's state, so
	 * getInstance(activity) must have run first; returns 0 if the package lookup throws.
	 */
	public int getVersionCode() {
		Context context = CommonMgr.getInstance().getActivity();
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		int versionCode = 0;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	/**
	 * Reads the stored activity's current configuration, so it needs the singleton; portrait and
	 * undefined orientations both give false.
	 */
	static public boolean isScreenLandScape(){
		Activity activity = CommonMgr.getInstance().getActivity();
		int orientation = activity.getResources().getConfiguration().orientation;
			if(orientation == Configuration.ORIENTATION_LANDSCAPE){
				return true;
			}else{
				return false;
			}
	}

	/**
	 * Builds the splash view tree in code and makes it the activity's content: a full-screen root
	 * holding a background, a bottom bar with a centred image at child index 0, and an ad
	 * container stretched above the bar at index 1 with a centred icon. The signature check runs
	 * first, so its dialog appears over this splash.
	 */
	static public void initSplashBg(final Activity activity, final Class splashNextClass){
		String packageName = activity.getPackageName();
		String comp = getCompanyTag(activity);
		int bigBg = R.drawable.blue_splash1;
		int ico = R.drawable.blue_splash2;
		int right = R.drawable.blue_splash3;
		int left = R.drawable.blue_splash4;

		validateSignature(activity);

		FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout screenRoot = new RelativeLayout(activity);
		screenRoot.setLayoutParams(rootParams);
		screenRoot.setBackgroundResource(bigBg);
		activity.setContentView(screenRoot);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		RelativeLayout bottomLayout = new RelativeLayout(activity);
		bottomLayout.setLayoutParams(layoutParams);
		bottomLayout.setId(View.generateViewId());
		bottomLayout.setBackgroundResource(left);
		screenRoot.addView(bottomLayout,0);
		//add logo bottom
		RelativeLayout.LayoutParams ico2Param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		ico2Param.addRule(RelativeLayout.CENTER_VERTICAL);
		ico2Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView icoImg2 = new ImageView(activity);
		icoImg2.setImageResource(right);
		icoImg2.setLayoutParams(ico2Param);
		bottomLayout.addView(icoImg2);
		//add ico
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		contentParams.addRule(RelativeLayout.ABOVE,bottomLayout.getId());
		RelativeLayout adLayout = new RelativeLayout(activity);
		adLayout.setLayoutParams(contentParams);
		// This fixed id lets the ad container be found by id later. The ABOVE rule on the line
		// before keeps it clear of the bottom bar.
		adLayout.setId(10087);
		screenRoot.addView(adLayout,1);

		RelativeLayout.LayoutParams icoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		icoParams.addRule(RelativeLayout.CENTER_VERTICAL);
		icoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView icoImg = new ImageView(activity);
		// Shrinks the centre icon to 70% of its natural size on both axes; the layout still
		// reserves the unscaled size.
		icoImg.setScaleX(0.7f);
		icoImg.setScaleY(0.7f);
		icoImg.setImageResource(ico);
		icoImg.setLayoutParams(icoParams);
		adLayout.addView(icoImg);
		// These statics are the only way moveToNextDelay learns which activity to open next.
		CommonMgr.splashNextClass = splashNextClass;
		CommonMgr.splashAdLayout = adLayout;
		// The splash flow starts from here only when AppPrivacyPolicy.checkShowTips returns false.
		if(!AppPrivacyPolicy.checkShowTips(activity)){
			CommonMgr.getInstance(activity).requestSplash(activity);
		}
	}

	/**
	 * Back and Home are always consumed. While the privacy tips are showing, the first press shows
	 * a toast and opens a 2-second window, and a second press inside that window finishes the
	 * activity and ends the process. When the tips are not showing, those keys do nothing at all.
	 */
	public static boolean onSplashKeyDown(final Activity act,int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)) {
			if(true == AppPrivacyPolicy.isShowTips(act)){
				if(!isExit){
					isExit = true;
					Toast.makeText(act.getApplicationContext(),"再按一次退出",Toast.LENGTH_SHORT).show();
					// The reset runs on the Timer's own thread after 2000 ms; a press at 1.5 s
					// exits, while a press at 2.5 s shows the toast again.
					new Timer().schedule(new TimerTask(){
						@Override
						public void run() {
							isExit = false;
						}
					},2000);
				}else{
					act.finish();
					// Ends the whole process right after finishing the activity, so no later
					// lifecycle callbacks are relied on.
					System.exit(0);
				}
			}
			return true;
		}

		// Other keys are left to the activity's default handling.
		return false;
	}
	public static void appStatusOnDestroy(Activity activity){
	}

	public static void appStatusOnKeyDown(int keyCode, KeyEvent event){
	}

	public static void appStatusOnPause(Activity activity){
	}

	public static void appStatusOnResume(Activity activity){
	}

	public static void appStatusToast(){

	}
	
	/**
	 * True while the keyguard restricts input, which is the case on a locked screen.
	 */
	static public boolean isScreenLocked(Context context){
		KeyguardManager mKeyguardManager =  (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		return mKeyguardManager.inKeyguardRestrictedInputMode();
	}
	
	static public boolean isConnectInternet(Context context)
	{
	    ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo returns null when no network is active, and that case gives false
	    // below.
	    NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

	    if(networkInfo != null){
	        return networkInfo.isAvailable();
	    }
	    return false;
	}
	
	static public void logInfo(String str){
		System.out.println("loginfo    " + str);
	}

	/**
	 * Returns true once the current time is after a fixed start date parsed with the yyyy/MM/dd
	 * pattern, and also returns true if parsing throws; it returns false only before that date.
	 */
	static public boolean isExpireDate(){
		Date now = new Date();
		DateFormat df2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
		try {
			Date startDate = df2.parse("2022/3/26");
			if (startDate.before(now)) {
				return true;
			}
		} catch (ParseException e) {
			return true;
		}
		return false;
	}

	static public boolean isGameExpireDate(){
		return isExpireDate();
	}

	/**
	 * Returns null until getInstance(Activity, RelativeLayout) has created the instance; several
	 * methods here call it without checking.
	 */
	static public CommonMgr getInstance(){
		return instance;
	}
	static public CommonMgr getInstance(Activity activity, RelativeLayout splashAdLayout){
        if(instance == null){
        	System.out.println("common mgr init start");
        	instance = new CommonMgr();
        	instance.activity = activity;
        	// The no-argument Handler binds to the Looper of the calling thread. The first
        	// getInstance call must therefore run on a thread that has a Looper, normally the UI
        	// thread, and every posted command is handled there.
        	instance.handler = new Handler(){
        		@Override
        		public void handleMessage(Message msg){
        			instance.handleMsg(msg);
        		}
        	};

        	// dateFlag is fixed once, when the singleton is first created. UMConfigure and the
        	// CommonConfig instance are initialized only when it is true, so commonConfig stays null
        	// otherwise.
        	instance.dateFlag = isExpireDate();
			if(instance.dateFlag){
				UMConfigure.init(activity, UMConfigure.DEVICE_TYPE_PHONE, "");
				instance.commonConfig = CommonConfig.getInstance();
			}
        }
        // A later call with another activity only swaps the stored activity; the handler and
        // dateFlag keep the values they had at creation.
        if(instance != null && instance.activity != activity){
        	instance.refreshActivity(activity, splashAdLayout);
        }
		return instance;
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
	public void refreshActivity(Activity act, RelativeLayout splashAdLayout){
		activity = act;
		quitAlert = null;
	}
	
	public Activity getActivity(){
		return activity;
	}
	
	/**
	 * Expects both keys to be present, as commonCall and delaySendMsg always put them; "quit" is
	 * checked before anything else and returns at once.
	 */
	private void handleMsg(Message msg){
		Bundle msgData = msg.getData();
		String msgType1 = msgData.getString("msgtype1");
		String msgType2 = msgData.getString("msgtype2");
		if(msgType1.matches("quit")) {
			this.quitAlert();
			return;
		}

		if(msgType1.matches("showPrivacyPolicy")){
			// For this command, msgtype2 must hold a decimal integer, because parseInt throws on
			// anything else, including "".
			AppPrivacyPolicy.showPrivacyPolicyButton(activity, Integer.parseInt(msgType2));
		}else if(msgType1.matches("showPrivacyPolicyView")) {
			AppPrivacyPolicy.showPrivacyPolicyView(activity);
		}else if(msgType1.matches("hidePrivacyPolicy")){
		}else if(msgType1.matches("showb")){
			AppPrivacyPolicy.hidePrivacyPolicyButton();
		}else if(msgType1.matches("hideb")){
			AppPrivacyPolicy.showPrivacyPolicyButton(activity);
		}else if(msgType1.matches("quit")) {
			this.quitAlert();
			return;
		}else{
		}

		// The commands below run only when dateFlag was true at creation; the privacy and quit
		// commands above run either way.
		if(!dateFlag){
			return;
		}

		if(msgType1.matches("initload")){
			this.initload();
		}else if(msgType1.matches("openapp")){
			// msgtype2 carries the package name that openApp should launch.
			this.openApp(msgType1, msgType2);
		}else if(msgType1.matches("checkUpdate")){
			AppUpdate.getInstance().checkUpdate();
		}else if(msgType1.matches("showUpdate")){
			AppUpdate.getInstance().showUpdate();
		}else if(msgType1.matches("checkFeedBack")){
			AppFeedBack.getInstance().checkFeedBack();
		}else if(msgType1.matches("showFeedBack")){
			AppFeedBack.getInstance().showFeedBack();
		}
	}
	
	private void removeMessages(String msgType){
		// Cancels pending messages whose what equals the type's hashCode, which is the id
		// delaySendMsg assigns.
		handler.removeMessages(msgType.hashCode());
	}
	
	/**
	 * Gives each message type its own what value and cancels any pending message of the same type
	 * first, so only the latest request stays queued.
	 */
	private void delaySendMsg(String str, double delay){
		int msgId = str.hashCode();
		Bundle data = new Bundle();
		data.putString("msgtype1", str);
		data.putString("msgtype2", "");
		Message msg = new Message();
		msg.what = msgId;
		msg.setData(data);
		
		removeMessages(str);
		// The cast applies to delay before the multiplication, so a delay of 2.7 becomes 2 and
		// then 2000 ms.
		long d = (long) delay * 1000;
		handler.sendMessageDelayed(msg, d);
	}

	/**
	 * Posts the message after 50 ms and returns true for each key listed below; any other key
	 * posts nothing and returns false. String.matches compares the whole string as a regex, so
	 * these plain words match only an exact key. The message's what stays 0, so removeMessages
	 * never cancels these posts.
	 */
	public Boolean commonCall(String key1,String key2,int type){
		Bundle data = new Bundle();
		data.putString("msgtype1", key1);
		data.putString("msgtype2", key2);
		
		Message msg = new Message();
		msg.setData(data);
		logInfo("commonCall  key1  " + key1 + "    key2     " + key2);
		if(key1.matches("initload")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showb")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("hideb")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showf")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showSplashAd")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("openapp")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("quit")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("checkUpdate")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showUpdate")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("checkFeedBack")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showFeedBack")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("loadRewardVideo")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showRewardVideo")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showPrivacyPolicy")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("hidePrivacyPolicy")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showPrivacyPolicyView")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("showfbad")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}else if(key1.matches("hidefbad")){
			handler.sendMessageDelayed(msg, 50);
			return true;
		}
		return false;
	}
	
	private void initload(){
		// Each of these posts its own message, which reaches handleMsg 50 ms later and runs only
		// if dateFlag is true.
		getInstance().commonCall("checkUpdate", "", 0);
		getInstance().commonCall("checkFeedBack", "", 0);
	}
	/**
	 * Looks up a public no-argument method on the activity's class, including inherited ones; if
	 * that method is missing or throws, the error is printed and nothing else happens.
	 */
	public void callShowSplash(Activity activity){
		try{
			Class clazz = activity.getClass();
			Method m = clazz.getMethod("showSpalsh");
			m.invoke(activity);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Checks the date again rather than reading dateFlag: before the date, the next activity opens
	 * after 3 seconds; after it, the activity's own splash method is called.
	 */
	public void requestSplash(final Activity activity) {
		if(isExpireDate() == false){
			getInstance().moveToNextDelay();
		}else{
			callShowSplash(activity);
		}
	}
	public void moveToNextDelay() {
		moveToNextDelay(3);
	}
	/**
	 * The delay is in seconds, so the default of 3 schedules 3000 ms; every call creates a new
	 * Timer, and nextTimer keeps only the latest one.
	 */
	public void moveToNextDelay(int delay) {
		nextTimer = new Timer();
		nextTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer thread and reads the activity when the timer fires, so if
				// refreshActivity runs before then, the newer activity starts the next screen.
				CommonMgr.getInstance().moveToNext(CommonMgr.this.activity,CommonMgr.splashNextClass);
			}
		}, delay * 1000);
	}
	/**
	 * Starts the next activity without finishing the current one.
	 */
	public void moveToNext(Activity activity, Class<Activity> nextActivity) {
		System.out.println("move to next");
		Intent mainIntent = new Intent(activity, nextActivity);
		activity.startActivity(mainIntent);
	}
	
	public void openApp(String func, String packageName){

		// Opening the app's own package only shows a toast.
		if(packageName.matches(activity.getPackageName())){
			Toast.makeText(activity, "亲，您正在打开该应用呢。", Toast.LENGTH_SHORT).show();
			return;
		}

		PackageManager packageManager = null ;
		boolean isInstalled = false;
		try{
			packageManager = activity.getPackageManager() ;
			// This lookup only tests whether the package is installed; NameNotFoundException
			// leaves isInstalled false, and the store page is opened instead.
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			isInstalled = true;
		}catch (PackageManager.NameNotFoundException e) {}
		if(isInstalled == false){
			String url = "market://details?id="+packageName;
			Intent localIntent = new Intent(Intent.ACTION_VIEW);
			localIntent.setData(Uri.parse(url));
			activity.startActivity(localIntent);
		}else{
			// getLaunchIntentForPackage returns null for a package with no launcher activity, which
			// then has nothing to open.
			Intent localIntent = packageManager.getLaunchIntentForPackage(packageName);
			if(localIntent != null){
				activity.startActivity(localIntent);
			}
		}
	}

	public static String getImei(Context context){
		// Returns an empty string when READ_PHONE_STATE has not been granted, or when the platform
		// refuses the device id to an ordinary app, as Android 10 and later do.
		if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			return "";
		}else{
			try {
				String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
				return imei;
			} catch (SecurityException e) {
				return "";
			}
		}
	}

	/**
	 * 得到当期那应用在Android Manifest里面的App key
	 */
	public static String getMetaData(Context context, String key){
		// The activity-level lookup uses the context's class name as the component, so it only
		// finds entries when the context is an activity declared in the manifest; otherwise the
		// exception is printed and data stays "".
		String packageName = context.getPackageName();
		String activityName = context.getClass().getName();
		PackageManager packageManager = context.getPackageManager();

		String data = "";
		ApplicationInfo appInfo = null;
		ComponentName componentName = new ComponentName(packageName, activityName);
		try {
			ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
			Bundle bundle = activityInfo.metaData;
			if (bundle != null) {
				data = bundle.get(key).toString();
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// An application-level value replaces the activity-level one. If the bundle lacks the key,
		// get returns null and toString throws; the exception is caught, so the earlier value is
		// kept.
		try {
			appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			if (bundle != null) {
				data = bundle.get(key).toString();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	/**
	 * Strips a fixed suffix: "com.a.b.nearme.gamecenter" becomes "com.a.b". Because replaceAll
	 * takes a regex, each dot in the pattern matches any character and every occurrence is
	 * removed.
	 */
	public static String filterMutiple(String str){
		String newStr = str;
		if(str.endsWith(".nearme.gamecenter")){
			newStr = str.replaceAll(".nearme.gamecenter","");
		}
		return newStr;
	}
	/**
	 * Hashes the first signing certificate with SHA-1 and formats it as uppercase two-digit hex
	 * pairs joined by colons; byte 0x0A becomes "0A". The result is compared with getCorrectSign,
	 * and any exception gives false.
	 */
	public static boolean validateSha1(Context context){
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature sign = packageInfo.signatures[0];
			byte[] tmpSha1 = sign.toByteArray();
			MessageDigest md=MessageDigest.getInstance("SHA1");
			byte[] digest=md.digest(tmpSha1);
			StringBuilder sb = new StringBuilder();
			for(int i=0;i<digest.length;i++){
				String hex=Integer.toHexString(digest[i]&0xFF);
				hex=hex.toUpperCase(Locale.US);
				if(hex.length()==1){
					sb.append("0");
				}
				sb.append(hex);
				if(i!=digest.length-1){
					sb.append(":");
				}
			}

			boolean signCorrect = false;
			if(getCorrectSign(context).equals(sb.toString())) {
				signCorrect = true;
			}

			return signCorrect;
		}catch (Exception e){

		}
		return false;
	}

	/**
	 * Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and only the last
	 * two characters, "FF", are kept; 10 gives "a", which is padded to "0A". This produces the
	 * same format as validateSha1.
	 */
	private static String byte2HexFormatted(byte[] arr) {
		StringBuilder str = new StringBuilder(arr.length * 2);
		for( int i = 0; i < arr.length; i++) {
			String h = Integer.toHexString(arr[i]);
			int     l = h.length();

			if (l == 1) h = "0" + h;
			if (l > 2) h = h.substring(l - 2, l);

			str.append(h.toUpperCase());
			if (i < (arr.length - 1)) str.append(':');
		}
		return str.toString();
	}

	public static boolean validateSha2(Context context){
		// Debuggable builds pass without any certificate check.
		if((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
			return true;
		}

		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		int flags = PackageManager.GET_SIGNATURES;
		PackageInfo packageInfo = null;
		try {
			packageInfo = pm.getPackageInfo(packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Signature[] signatures = packageInfo.signatures;
		byte[] cert = signatures[0].toByteArray();
		InputStream input = new ByteArrayInputStream(cert);
		CertificateFactory cf = null;
		try {
			// Parses the first signature as an X.509 certificate, then hashes its encoded form
			// with SHA-1 below.
			cf = CertificateFactory.getInstance("X509");
		} catch (Exception e) {
			e.printStackTrace();
		}
		X509Certificate c = null;
		try {
			c = (X509Certificate) cf.generateCertificate(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String hexString = null;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] publicKey = md.digest(c.getEncoded());
			hexString = byte2HexFormatted(publicKey);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}

		// Both sides are trimmed before the exact, case-sensitive comparison with the fingerprint
		// for this package's tag.
		if(getCorrectSign(context).trim().equals(hexString.trim())) {
			System.out.println("common sinature correct  ");
			return true;
		}
		System.out.println("common sinature wrong  ");
		return false;
	}
	/**
	 * When the check fails, shows a dialog that cannot be cancelled, and its only button ends the
	 * process.
	 */
	public static void validateSignature(final Context context) {
		if(!CommonMgr.validateSha2(context)){
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
			builder.setCancelable(false);
			builder.setMessage("您好，该App版本为盗版版本，为了保护您的权益，请您到正规商店重新下载我们的产品，谢谢。");
			builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					System.exit(0);
				}
			});
			builder.show();
		}
	}

	/**
	 * matches requires the whole tag to equal the word, so any tag other than the three listed
	 * gets "".
	 */
	public static String getCorrectSign(Context context){
		String sign = "";
		String company = getCompanyTag(context);
		if(company.matches("baby")) {
			sign = "DA:0A:74:9D:C6:1D:A5:D0:63:DD:7B:AD:E6:B0:D2:06:82:32:69:CF";
		}else if(company.matches("blue")){
			sign = "46:78:9E:C1:E9:7A:83:7C:E5:E1:31:04:79:B7:CB:AC:40:7A:CA:A9";
		}else if(company.matches("demo")){
			sign = "41:07:B9:84:7D:46:09:5C:D4:0B:C2:14:4E:F5:B1:39:9F:8A:83:EB";
		}
		return sign;
	}

	/**
	 * NEW_TASK lets the store open in its own task. Any exception, for example when no app handles
	 * market URIs, is printed and ignored.
	 */
	public void openMarket(){
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("market://details?id=");
			sb.append(CommonMgr.getInstance().getActivity().getPackageName());
			Uri uri = Uri.parse(sb.toString());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Activity act = CommonMgr.getInstance().getActivity();
			act.startActivity(intent);
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}

	public void quitAlert(){
		// The builder is created once for each activity, so its text follows the locale at the first
		// call there. Each call then creates and shows a new dialog from it.
		if(quitAlert == null){
			quitAlert = new AlertDialog.Builder(activity);

			String tip = "";
			String quitTip = "";
			String cancelTip = "";
			// Only the language code is compared, so every Chinese locale gets the Chinese text
			// whatever its region.
			Locale locale = activity.getResources().getConfiguration().locale;
			String language = locale.getLanguage();
			if (language.equals("zh")) {
				tip = "你确定要退出吗？";
				quitTip = "是";
				cancelTip = "否";
			}else{
				tip = "Are you sure you want to quit?";
				quitTip = "Yes";
				cancelTip = "No";
			}
			quitAlert.setMessage(tip);
			quitAlert.setPositiveButton(quitTip, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Ends the process immediately without finishing the activity.
					System.exit(0);
				}
			});
			quitAlert.setNegativeButton(cancelTip, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}

		quitAlert.create().show();
	}
}
