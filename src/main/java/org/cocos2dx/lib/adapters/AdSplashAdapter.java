package org.cocos2dx.lib.adapters;

import android.app.Activity;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.filter.Ration;

/**
 * Subclasses register themselves by network type with AdRegistry, as CsjSplashAdapter does.
 */
public abstract class AdSplashAdapter {

    /**
     * Shows the splash ad in splashLayout and starts the activity class when it ends.
     */
    public abstract void showSplash(Ration ration, Class<Activity> activity, RelativeLayout splashLayout);
}
