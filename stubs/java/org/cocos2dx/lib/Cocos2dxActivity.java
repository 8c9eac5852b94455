package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here). Like the engine,
 * it loads the game's native library named by the manifest meta-data android.app.lib_name; a
 * plain dark frame stands where the engine's GL surface would render the Lua game.
 */
public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            System.loadLibrary(metaData.getString("android.app.lib_name"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        FrameLayout surface = new FrameLayout(this);
        surface.setBackgroundColor(0xFF1B2631);
        setContentView(surface);
    }
}
