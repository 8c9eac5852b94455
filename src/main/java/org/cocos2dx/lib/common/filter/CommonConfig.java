package org.cocos2dx.lib.common.filter;

/**
 * Lazy singleton of the common layer's config; CommonMgr creates it once the date check passes.
 */
public class CommonConfig {
    private static CommonConfig instance = null;

    private CommonConfig() {
    }

    /**
     * Creates the instance on first call and returns that same one afterwards.
     */
    public static CommonConfig getInstance() {
        if (instance == null) {
            instance = new CommonConfig();
        }
        return instance;
    }
}
