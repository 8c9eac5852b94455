/*
 * A final class with no fields, methods or behavior.
 */
package org.cocos2dx.lib.common.filter;

public final class EmptyPlaceholder {
}
