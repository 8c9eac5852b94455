/*
 * Shows either the user agreement or the privacy policy page in a web view, chosen by the "tag"
 * string extra of the launching intent. Both URLs come from CommonMgr, and the policy URL gets the
 * app name appended as a name query parameter. The action bar home item and the back key both
 * close the screen.
 */
package org.cocos2dx.lib.common.filter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;

import org.cocos2dx.lib.commonfilter.R;

public class PolicyActivity extends Activity {

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:        //按了返回按钮
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        ActionBar actionBar = getActionBar();
        actionBar.setTitle("");


        String userUrl = CommonMgr.getCompanyUserUrl(this);

        String appName = CommonMgr.appName(this);
        String policyUrl = CommonMgr.getCompanyPolicyUrl(this) + "?name=" + appName;


        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        String url = "";
        // A tag containing "user" is checked before "policy", and any other tag leaves the URL
        // empty. SettingActivity launches this screen with tag "user".
        if (tag.contains("user")) {
            url = userUrl;
        } else if (tag.contains("policy")) {
            url = policyUrl;
        }

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);

    }


    /**
     * Returning true after finishing stops any further handling of the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {

            finish();
            System.out.println("on key down back");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
