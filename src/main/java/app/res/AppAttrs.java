package app.res;

import cc.teldevex.abc.R;

/**
 * The app's own theme attributes, declared in res/values/attrs.xml.
 */
public final class AppAttrs {
    /**
     * Copies of the generated R.attr ids, fixed at compile time.
     */
    public static final int theme = R.attr.theme;
    public static final int themeOverlay = R.attr.themeOverlay;

    private AppAttrs() {
    }
}
