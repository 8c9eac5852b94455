/*
 * Checks a server for a newer app version code on a background thread and, when one is found,
 * offers a dialog to update through a web page or through an app market. getInstance lazily builds
 * the singleton with a default update URL of AdConstants.YYBUrl followed by the package name.
 * checkUpdate starts requestConfig on a worker thread; requestConfig fetches JSON, stores the
 * version code, two description lines and an optional replacement URL in the instance fields, then
 * calls CommonMgr.commonCall with "showUpdate" when the server's code is higher. showUpdate builds
 * its message from those same fields, so before a successful request both lines are empty.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2dx.lib.filter.AdConstants;
import org.json.JSONObject;

public class AppUpdate {
    private static AppUpdate instance = null;
    /**
     * Set once by checkUpdate and never cleared here, so checkUpdate starts at most one request
     * per instance.
     */
    private Thread httpThread = null;

    /**
     * Version code from the server, compared against CommonMgr's getVersionCode.
     */
    private int newVCode = 0;
    /**
     * Description lines shown as items 1 and 2 of the dialog; an empty string leaves that item
     * out.
     */
    private String content1 = "";
    private String content2 = "";
    /**
     * Target of the web-update button; replaced by the server's "url" only when that value is
     * non-empty.
     */
    private String updateUrl = "";

    private AppUpdate() {
    }

    public static AppUpdate getInstance() {
        if (instance == null) {
            instance = new AppUpdate();
            // For example, package "com.a.b" gives YYBUrl + "com.a.b".
            instance.updateUrl = AdConstants.YYBUrl + CommonMgr.getInstance().getActivity().getPackageName();
        }
        return instance;
    }

    /**
     * Called from the dialog's positive button; an ACTION_VIEW intent lets the system choose the
     * handler for updateUrl.
     */
    private void openWebView() {
        Activity act = CommonMgr.getInstance().getActivity();
        Uri uri = Uri.parse(updateUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setData(uri);
        act.startActivity(intent);
    }

    /**
     * Keeps the blocking network call off the caller's thread; once httpThread exists, later calls
     * do nothing.
     */
    public void checkUpdate() {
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
     * Sends a GET with the package name and a fixed location tag, with 25-second connect and read
     * timeouts. Any exception, including a JSON parse failure, is printed and swallowed, and
     * fields assigned before it keep their values.
     */
    public void requestConfig() {
        HttpURLConnection conn;
        String baseUrl = "https://api.update-server.example/android_agent/update.php";
        String location = "china_cfg";
        try {
            String pkgName = CommonMgr.getInstance().getActivity().getPackageName();
            String urlParams = "?pkgname=" + pkgName + "&location=" + location;
            URL url = new URL(baseUrl + urlParams);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(25 * 1000);
            conn.setReadTimeout(25 * 1000);

            conn.connect();
            // Only a 200 response is read; any other code goes straight to disconnect without a
            // prompt.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                BufferedReader reader;
                String line;
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                String result = sb.toString();
                JSONObject json = new JSONObject(result);

                // The opt accessors return 0 or "" for missing keys instead of throwing, so a
                // missing vcode becomes 0 and never counts as newer than a non-negative installed
                // code.
                newVCode = json.optInt("vcode");
                content1 = json.optString("content1");
                content2 = json.optString("content2");
                String url1 = json.optString("url");

                // matches("") is true only for the empty string. These two blocks ensure content1
                // is filled whenever any text exists: if both are empty, content1 gets a default
                // note; if only content2 is set, it moves up, so ("", "Fix") becomes ("Fix", "").
                if (content1 == null || content1.matches("")) {
                    if (content2 == null || content2.matches("")) {
                        content1 = "优化游戏体验。";
                        content2 = "";
                    }
                }
                if (content1 == null || content1.matches("")) {
                    if (content2 != null && !content2.matches("")) {
                        content1 = content2;
                        content2 = "";
                    }
                }
                if (!url1.matches("")) {
                    updateUrl = url1;
                }

                int oldVersion = CommonMgr.getInstance().getVersionCode();
                // Prompts only for a strictly higher code: server 12 against installed 11 prompts,
                // 11 against 11 does not.
                if (newVCode > oldVersion) {
                    CommonMgr.getInstance().commonCall("showUpdate", "", 0);
                }
            }
            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For content1 "A" and content2 "B", the message is the header, the notes label, "1.A", a
     * newline and "2.B". The normalization in requestConfig keeps "2." from appearing without
     * "1.".
     */
    public void showUpdate() {
        String content = "发现新版本软件，是否现在更新？\n\n";
        if (!content1.matches("")) {
            content += "更新说明： \n";
            content += "1.";
            content += content1;
        }
        if (!content2.matches("")) {
            content += "\n2.";
            content += content2;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(CommonMgr.getInstance().getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage(content);
        builder.setPositiveButton("网页更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("web market ");
                AppUpdate.getInstance().openWebView();
            }
        });
        builder.setNegativeButton("市场更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("open market");
                CommonMgr.getInstance().openMarket();
            }
        });
        Dialog dialog = builder.create();
        // Touching outside does not dismiss the dialog, but the back key still cancels it because
        // setCancelable keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
