/*
 * Shows the splash screen that leads into AppActivity. onCreate sets up the splash background and
 * key presses are delegated to CommonMgr. The splash itself starts each time the window gains
 * focus while the privacy policy is not showing.
 */
package cc.teldevex.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.common.filter.CommonMgr;
import org.cocos2dx.lib.filter.FilterMgr;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMgr.initSplashBg(this, AppActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return CommonMgr.onSplashKeyDown(this, keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (!CommonMgr.isPrivacyPolicyShow(this)) {
                showSpalsh();
            }
        }
    }

    /**
     * Does nothing unless the window has focus, so calling it at other times has no effect.
     */
    public void showSpalsh() {
        if (hasWindowFocus()) {
            System.out.println("splash activity show splash  abcabcabc ");
            FilterMgr.showSplash(this,AppActivity.class);
        }
    }
}
