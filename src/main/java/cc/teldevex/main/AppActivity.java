/*
 * Hosts the Cocos2d-x game activity and routes string commands from Lua to two helper managers,
 * answering Lua through callback ids. onCreate stores this activity and both manager instances in
 * static fields, so commonCall and setName depend on it having run first. setName hands package
 * names to native code. Analytics is initialized on create and told of each pause and resume.
 */
package cc.teldevex.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lib.common.filter.CommonMgr;
import org.cocos2dx.lib.filter.FilterMgr;

public class AppActivity extends Cocos2dxActivity {

    private static CommonMgr commonMgr;
    private static FilterMgr filterMgr;

    /**
     * Every command except "showf" goes first to commonMgr, then to filterMgr. String.matches
     * tests a regex against the whole string, so these names match only exactly. When filterMgr
     * returns false, only "isExpireDate" gets an answer, "true" or "false", sent to the Lua
     * callback lfunc. When filterMgr returns true for "hideb", filterMgr is then asked to show the
     * privacy policy.
     */
    public static void commonCall(String func, String param, int lfunc) {
        if (func.matches("showf")) {
            return;
        }
        System.out.println("app  common call 1 " + func );
        commonMgr.commonCall(func,param,lfunc);
        if( !filterMgr.commonCall(func, param, lfunc)){
            System.out.println("app  common call 2 " + func );
            if (func.matches("isExpireDate")) {
                if (FilterMgr.isExpireDate()) {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(lfunc, "true");
                }else{
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(lfunc, "false");
                }
            }
        }else{
            if (func.matches("hideb")) {
                System.out.println("app  common call 3 " );
                filterMgr.commonCall("showPrivacyPolicy", "-1",0);
            }

        }
    }

    /**
     * Set in onCreate. If it is still null, setName throws inside its try and the process exits.
     */
    private static Cocos2dxActivity selfActivity = null;

    /**
     * Returns true only when an active network exists and its type is Wi-Fi, or ethernet where
     * ConnectivityManager declares TYPE_ETHERNET. Mobile data therefore counts as not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            ArrayList connectedTypes = new ArrayList();
            // Wi-Fi is always accepted; ethernet is added only when the platform declares it.
            connectedTypes.add(Integer.valueOf(ConnectivityManager.TYPE_WIFI));

            try {
                // Reflection finds the constant by name, and getInt(null) works because the field
                // is static.
                Field ethernetField = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET");
                connectedTypes.add(Integer.valueOf(ethernetField.getInt(null)));
            } catch (NoSuchFieldException e) {
                // no ethernet type on this platform
                ;
            } catch (IllegalAccessException e) {
                // A constant that exists but cannot be read is rethrown unchecked.
                throw new RuntimeException(e);
            }

            if(networkInfo != null && connectedTypes.contains(Integer.valueOf(networkInfo.getType()))) {
                return true;
            }
        }

        return false;
    }

    // Passes the package name to native code; exits the process if the lookup fails.
    public static String setName(String pArgument) {
        try {
            Cocos2dxActivity app = selfActivity;

            // If no package named pArgument is installed, getPackageInfo throws and the catch
            // below leads to exit.
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(pArgument, PackageManager.GET_ACTIVITIES);
            getName(packageInfo.packageName);
            Context context = (Context)app;
            // Reads the running app's own package name through a reflective Context.getPackageName
            // call. It is also passed to native getName and returned.
            String packageName = (String)Class.forName("android.content.Context").getMethod("getPack" + "age" + "Name", new Class [0]).invoke(context, new Object [0]);
            getName(packageName);
            return packageName;
        } catch (Exception e) {
        }

        // Reached only when a step above threw. System.exit never returns normally, so the empty
        // return exists only to satisfy the compiler.
        System.exit(1);
        return "";
    }
    public static native void setPackageName(String packageName);

    public static native void getName(String tapName);
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfActivity = this;
        // commonCall dereferences both managers without null checks, so they must be set before
        // Lua calls it.
        commonMgr = CommonMgr.getInstance(this);
        filterMgr= FilterMgr.getInstance(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
