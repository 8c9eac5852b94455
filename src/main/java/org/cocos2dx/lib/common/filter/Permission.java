/*
 * Works out which runtime permissions the app still needs, requests them, and builds an
 * explanation list for the first-launch permissions. checkPermissionExists reads the permissions
 * declared by the package and returns those not yet granted. checkPermissionGranted turns that
 * list into an array or null, and requestPermission ignores null. After the system answers,
 * hasAllPermissionsGranted inspects the result codes. showPermissionLayout separately renders one
 * row per entry of getFirstOpenPermission and pairs each row with the static titles and
 * descriptions by index.
 */
package org.cocos2dx.lib.common.filter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.commonfilter.R;

public class Permission {

    private static LinearLayout permissionTips;



    private static int[] icons = { R.drawable.phone, R.drawable.store,  R.drawable.location};

    /**
     * Rows take their text by index, so this order must match getFirstOpenPermission: entry 0 is
     * the phone permission and entry 1 the storage one.
     */
    private static String[] titles = { "电话权限", "文件存储", "位置权限", "录音权限" };

    private static String[] descs = {
            "用于确认您的身份，以方便我们能为您提供一致的服务。",
            "用于储存您在产品使用过程中产生的数据。",
            "用于进行个性化推荐、促销活动服务。",
            "采集用户的发音并播放，增强用户对文字以及数字的理解"
    };


    /**
     * Returns a raw list of permission names. Below Android 6.0 the list is always empty because
     * runtime checks do not apply there.
     */
    static List checkPermissionExists(Activity activity) {

        List ret = new ArrayList();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ret;
        }

        PackageManager pm = activity.getPackageManager();
        String packageName = activity.getPackageName();

        // This fallback is used only when the package lookup throws; otherwise the declared
        // permissions replace it.
        String[] permissions = getFirstOpenPermission();

        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
            permissions = packageInfo.requestedPermissions;
        } catch (Exception e) {
        }

        List permissionsList = Arrays.asList(permissions);

        if (permissionsList.contains(Manifest.permission.READ_PHONE_STATE)) {
            if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ret.add(Manifest.permission.READ_PHONE_STATE);
            }
        }

        // Location adds at most one name. Coarse is checked only when the fine branch is false.
        // For example, when both are declared, fine is granted and coarse is not, coarse is added.
        if (permissionsList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ret.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (permissionsList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                && activity
                    .checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ret.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // Storage follows the same either-or rule as location and prefers the write permission
        // over the read one.
        if (permissionsList
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && activity
                    .checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ret.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (permissionsList
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                && activity
                    .checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ret.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if(permissionsList.contains(Manifest.permission.RECORD_AUDIO)) {
            if(activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ret.add(Manifest.permission.RECORD_AUDIO);
            }
        }

        return ret;

    }


    /**
     * Returns null when there is nothing to request, both on old versions and for an empty list,
     * so the result can go straight to requestPermission.
     */
    public static String[] checkPermissionGranted(Activity activity, List<String> rejectedPermissions) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        if(rejectedPermissions.size() == 0){
            return null;
        }

        String[] ret = new String[rejectedPermissions.size()];

        rejectedPermissions.toArray(ret);

        return ret;
    }

    //手机第一次打开应用，默认获取的权限
    public static String[] getFirstOpenPermission() {
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return  permissions;
    }

    public static List getFirstOpenPermissionList() {
        List ret = new ArrayList();
        String[] permission = getFirstOpenPermission();
        for(int i = 0; i < permission.length; i ++) {
            ret.add(permission[i]);
        }
        return ret;
    }

    /**
     * An empty result array yields true, since no entry is denied.
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    public static void requestPermission(Activity activity, String[] permissions) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return;
        }

        if (permissions == null) {
            return;
        }
        // The system reports the outcome to the activity's permission-result callback with this
        // same code.
        int requestCode = 1024;
        activity.requestPermissions(permissions, requestCode);
    }

    public static void showPermissionLayout(Activity activity, LinearLayout permissionLayout){
        // Every row shares these parameters; the bottom margin of 15 is in pixels and spaces the
        // rows apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 15;


        List permissionList = getFirstOpenPermissionList();

        for(int i = 0; i < permissionList.size(); i ++) {
            LinearLayout layout = (LinearLayout) View.inflate(activity, R.layout.permission_single, null);
            permissionLayout.addView(layout, layoutParams);

            ImageView logo = layout.findViewById(R.id.logo);
            TextView title = layout.findViewById(R.id.title);
            TextView desc = layout.findViewById(R.id.desc);
            title.setText(titles[i]);
            desc.setText(descs[i]);

            String permission = (String) permissionList.get(i);
            // The icon is picked by the permission name rather than by index, so a row's icon
            // follows its permission even if the list order changes.
            if(permission.contains(Manifest.permission.READ_PHONE_STATE)) {
                logo.setImageResource(R.drawable.phone);
            } else if(permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                    || permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                logo.setImageResource(R.drawable.location);
            } else if(permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                logo.setImageResource(R.drawable.store);
            } else if(permission.contains(Manifest.permission.RECORD_AUDIO)) {
                logo.setImageResource(R.drawable.audio);
            }
        }



    }


}
