/*
 * Runs wrapWithTheme under Robolectric with attribute sets built in code, checking when it returns
 * the context it was given and which theme a wrapped context resolves. The light and dark Material
 * themes differ in colorBackground, so comparing that colour shows which theme took effect.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import app.res.AppAttrs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme overlay. */
@RunWith(RobolectricTestRunner.class)
public class ThemeHelperTest {
    private static final String DARK_OVERLAY = "@android:style/ThemeOverlay.Material.Dark";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves colorBackground through the context's theme, following references, and returns the
     * raw colour data used to tell themes apart.
     */
    private static int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void wrapsInTheOverlayUnlessThereIsNoneOrItIsAlreadyOn() {
        // With an empty attribute set and both trailing arguments zero, the same context comes
        // back unwrapped.
        assertSame(context, ThemeHelper.wrapWithTheme(context, Robolectric.buildAttributeSet().build(), 0, 0));

        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(AppAttrs.themeOverlay, DARK_OVERLAY).build();
        Context wrapped = ThemeHelper.wrapWithTheme(context, overlay, 0, 0);
        // The overlay reference resolves to the platform ThemeOverlay.Material.Dark style, held by
        // the returned ContextThemeWrapper.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // A context already wrapped in that overlay is returned as is, not wrapped again.
        assertSame(wrapped, ThemeHelper.wrapWithTheme(wrapped, overlay, 0, 0));
    }

    @Test
    public void aBaseThemeOverridesTheOverlayAndThePlatformOneWins() {
        Context light = new ContextThemeWrapper(context, android.R.style.Theme_Material_Light);
        Context dark = ThemeHelper.wrapWithTheme(context,
                Robolectric.buildAttributeSet().addAttribute(AppAttrs.themeOverlay, DARK_OVERLAY).build(), 0, 0);
        // Gives the overlay, a platform theme (Light) and an app theme (dark Material); the light
        // background expected below means the platform one wins.
        AttributeSet both = Robolectric.buildAttributeSet()
                .addAttribute(AppAttrs.themeOverlay, DARK_OVERLAY)
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Material.Light")
                .addAttribute(AppAttrs.theme, "@android:style/Theme.Material")
                .build();
        AttributeSet appOnly = Robolectric.buildAttributeSet()
                .addAttribute(AppAttrs.themeOverlay, DARK_OVERLAY)
                .addAttribute(AppAttrs.theme, "@android:style/Theme.Material.Light")
                .build();

        assertEquals(background(light), background(ThemeHelper.wrapWithTheme(context, both, 0, 0)));
        assertEquals(background(light), background(ThemeHelper.wrapWithTheme(context, appOnly, 0, 0)));
        // Without this difference the two equalities above would not show which theme applied.
        assertNotEquals(background(light), background(dark));
    }
}
