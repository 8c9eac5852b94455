/*
 * Interstitial ad contract: load from a Ration, show it, report readiness.
 */
package org.cocos2dx.lib.adapters;

import org.cocos2dx.lib.filter.Ration;

public abstract class AdInstlAdapter {

    public abstract void loadAdInstl(Ration ration);

    public abstract void showAdInstl();

    public abstract boolean isInstlLoaded();
}
