/*
 * Empty abstract base for reward video adapters; declares no methods.
 */
package org.cocos2dx.lib.adapters;

public abstract class AdRewardVideoAdapter {
}
