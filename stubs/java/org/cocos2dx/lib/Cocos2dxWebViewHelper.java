package org.cocos2dx.lib;

/**
 * Stand-in for the engine's web view helper: with no Lua listener to ask, every page may load.
 */
public class Cocos2dxWebViewHelper {

    public static boolean _shouldStartLoading(int index, String url) {
        return true;
    }
}
