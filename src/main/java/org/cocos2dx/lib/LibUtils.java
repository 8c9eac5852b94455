package org.cocos2dx.lib;

/**
 * Empty final holder with no members, so nothing here can be instantiated usefully or extended.
 */
public final class LibUtils {
}
