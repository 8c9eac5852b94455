/*
 * Builds the Context a view should be inflated with, applying a theme overlay read from its XML
 * attributes or default style. wrapWithTheme reads the overlay first. If there is one and the
 * context is not already wrapped with it, the context is wrapped with that overlay. The view's own
 * theme attribute is then reapplied on top, so an explicit theme overrides the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import app.res.AppAttrs;

public class ThemeHelper {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, AppAttrs.theme};
    private static final int[] OVERLAY_ATTRS = {AppAttrs.themeOverlay};

    @StyleRes
    private static int readThemeAttr(@NonNull final Context context,
                                     AttributeSet attrs) {
        // Results are read by position in THEME_ATTRS: index 0 is android:theme and index 1 is the
        // app's theme attribute.
        TypedArray attrSet = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        final int theme = attrSet.getResourceId(0, 0);
        final int appTheme = attrSet.getResourceId(1, 0);
        attrSet.recycle();
        // android:theme wins when set. For example, theme 0 with appTheme X gives X, and 0 for
        // both gives 0.
        return (theme == 0) ? appTheme : theme;
    }

    @StyleRes
    private static int readOverlayAttr(@NonNull Context context,
                                       @Nullable AttributeSet attrs,
                                       @AttrRes int defStyleAttr,
                                       @StyleRes int defStyleRes) {
        // Unlike readThemeAttr, this also consults defStyleAttr and defStyleRes, so a style can
        // supply the overlay.
        TypedArray attrSet = context
                .obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        final int theme = attrSet.getResourceId(0, 0);
        attrSet.recycle();
        return theme;
    }

    @NonNull
    public static Context wrapWithTheme(@NonNull final Context context,
                                        @Nullable final AttributeSet attrs,
                                        @AttrRes int defStyleAttr,
                                        @StyleRes int defStyleRes) {
        final int overlay = readOverlayAttr(context, attrs, defStyleAttr, defStyleRes);
        // Avoids wrapping a second time when the context was already wrapped with this same
        // overlay.
        final boolean isOverlayed = (context instanceof ContextThemeWrapper) &&
                ((ContextThemeWrapper) context).getThemeResId() == overlay;

        if (overlay != 0 && !isOverlayed) {
            final Context contextWrapper = new ContextThemeWrapper(context, overlay);
            final int base = readThemeAttr(context, attrs);

            if (base != 0) {
                // force=true lets the base theme's values replace those the overlay already set.
                contextWrapper.getTheme().applyStyle(base, true);
            }

            return contextWrapper;
        } else {
            // No overlay, or one already applied, leaves the caller's context untouched.
            return context;
        }
    }
}
