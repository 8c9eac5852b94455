package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2dx.lib.common.filter.CommonMgr;
import org.cocos2dx.lib.filter.FilterMgr;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The game screen and its native bridge. */
public class GameTest extends AppTestBase {

    @Test
    public void theGameScreenTakesOverTheManagersAndAddsTheBannerLayer() {
        // game() hands back the controller, not only the activity, so the session can be paused
        // and resumed below.
        ActivityController<AppActivity> controller = game();
        AppActivity game = controller.get();
        assertSame(game, CommonMgr.getInstance().getActivity());
        assertSame(game, FilterMgr.getInstance().getActivity());
        // The banner layer is added to the game screen's own view tree, so its root view is the
        // screen.
        assertSame(screen(game), FilterMgr.getInstance().getBannerLayout().getRootView());
        // both umeng inits (after the consent, on the game screen) pass: a failed one toasts
        assertEquals(0, ShadowToast.shownToastCount());
        // umeng's session follows the visible period, through the real SDK
        controller.pause().resume();
    }

    @Test
    public void setNameHandsThePackageToNativeCodeAndEndsTheProcessForAnUnknownOne() {
        game();
        assertEquals("cc.teldevex.abc", AppActivity.setName("cc.teldevex.abc"));
        // A package the native side does not know ends the process with status 1. exitStatusOf
        // turns that exit into a value, so the test JVM survives.
        assertEquals(Integer.valueOf(1), Host.exitStatusOf(() -> AppActivity.setName("com.example.none")));
    }
}
