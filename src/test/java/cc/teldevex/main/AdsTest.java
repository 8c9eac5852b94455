/*
 * Drives the game screen the way the Lua side does, through AppActivity.commonCall or
 * FilterMgr.commonCall. It checks banner placement, close and hide, the terms bar, interstitial
 * load-then-show and retries after a failed load. Each test sets the online config first and waits
 * until it is stored, so picks follow that config's weights and not the preset.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import agentserver.AgentServer;
import cc.teldevex.abc.R;
import org.cocos2dx.lib.filter.FilterMgr;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Banner and interstitial on the game screen. */
public class AdsTest extends AppTestBase {

    /**
     * The config is set before the game starts so the fetch during launch returns it; awaitConfig
     * then blocks until it is saved.
     */
    private AppActivity gameWithConfig(String config) throws Exception {
        AgentServer.ANSWERS.setProperty(AGENT1, config);
        AppActivity game = game().get();
        awaitConfig(config);
        return game;
    }

    private static View banner(AppActivity game) {
        return game.findViewById(R.id.banner_view);
    }

    /**
     * Each call is followed by 100 ms of main-looper time so that posted UI work runs before the
     * asserts.
     */
    private void lua(String func, String param) {
        AppActivity.commonCall(func, param, 0);
        idle(100);
    }

    @Test
    public void showbPlacesTheBannerWithItsCloseAndSignViewsAndHidesTheTermsBar() throws Exception {
        AppActivity game = gameWithConfig("62,5000001,100,945000001,0,false,100,887000001");
        lua("showPrivacyPolicy", "-16776961");
        // Names are matched case-sensitively: 'Top' is not 'top' and ends up at bottom centre.
        String[][] positions = {
            {"top", "ALIGN_PARENT_TOP", "CENTER_HORIZONTAL"}, {"topleft", "ALIGN_PARENT_TOP", "ALIGN_PARENT_LEFT"},
            {"topright", "ALIGN_PARENT_TOP", "ALIGN_PARENT_RIGHT"}, {"bottom", "ALIGN_PARENT_BOTTOM", "CENTER_HORIZONTAL"},
            {"bottomleft", "ALIGN_PARENT_BOTTOM", "ALIGN_PARENT_LEFT"}, {"bottomright", "ALIGN_PARENT_BOTTOM", "ALIGN_PARENT_RIGHT"},
            {"Top", "ALIGN_PARENT_BOTTOM", "CENTER_HORIZONTAL"},
        };
        for (String[] position : positions) {
            lua("showb", position[0]);
            View banner = banner(game);
            assertNotNull(position[0], text(banner, "CSJ banner 945000001"));
            int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
            // Rule constants are looked up by reflection on RelativeLayout; a non-zero entry in
            // getRules means the rule is set.
            assertTrue(position[0], rules[RelativeLayout.class.getField(position[1]).getInt(null)] != 0);
            assertTrue(position[0], rules[RelativeLayout.class.getField(position[2]).getInt(null)] != 0);
            assertTrue(FilterMgr.getInstance().getBannerCloseLayout().isShown());
            assertTrue(FilterMgr.getInstance().getBannerAdSignLayout().getVisibility() == View.VISIBLE);
            assertFalse("the terms bar hides", game.findViewById(R.id.home_btn).isShown());
        }

        click(FilterMgr.getInstance().getBannerCloseLayout());
        assertFalse("close hides the banner", banner(game).isShown());

        lua("hideb", "");
        assertNull(banner(game));
        assertTrue("the terms bar shows again", game.findViewById(R.id.home_btn).isShown());
    }

    @Test
    public void aFailedBannerRetriesTheNextNetworkThreeSecondsLaterUnlessHidden() throws Exception {
        // Network 62's empty key2 fails its banner and 61 has banner weight 0. The retry at 3 s
        // picks 62 again, and only the one near 6 s reaches 61.
        AppActivity game = gameWithConfig("62,5000001,100,,0,false,100,887000001&61,1110000001,0,2000000001,0,false,0,4000000001");
        lua("showb", "bottom");
        idle(2900);
        assertNull(text(banner(game), "GDT banner 2000000001"));
        idle(3200);
        assertNotNull("the first of the list failed again, then the next", text(banner(game), "GDT banner 2000000001"));

        lua("showb", "bottom");
        // Hiding before the retry fires cancels it, so 7 s later no banner view exists.
        lua("hideb", "");
        idle(7000);
        assertNull(banner(game));
    }

    @Test
    public void showfLoadsThenShowsOnceLoadedThenPreloads() throws Exception {
        gameWithConfig("62,5000001,0,945000001,100,946000001,100,887000001&61,1110000001,0,2000000001,0,3000000001,0,4000000001");
        // The latest dialog before any showf is the baseline; the first showf must not replace it.
        Dialog piracy = ShadowDialog.getLatestDialog();
        FilterMgr.getInstance().commonCall("showf", "", 0);
        idle(100);
        assertSame("the first call only loads", piracy, ShadowDialog.getLatestDialog());
        FilterMgr.getInstance().commonCall("showf", "", 0);
        idle(100);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(text(shown.getWindow().getDecorView(), "CSJ interstitial 946000001"));
        click(text(shown.getWindow().getDecorView(), "CSJ interstitial 946000001"));
        // After the shown interstitial is clicked, the next showf finds a preloaded ad and opens a
        // new dialog at once.
        FilterMgr.getInstance().commonCall("showf", "", 0);
        idle(100);
        assertTrue("the preloaded one shows at once", ShadowDialog.getLatestDialog() != shown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedInterstitialRetriesThreeSecondsLaterAndGdtShows() throws Exception {
        // 62's empty key3 fails each load; by 6.2 s the retries reach 61 despite its weight 0, so
        // showf shows 61's key3.
        gameWithConfig("62,5000001,0,945000001,100,,100,887000001&61,1110000001,0,2000000001,0,3000000001,0,4000000001");
        FilterMgr.getInstance().commonCall("showf", "", 0);
        idle(6200);
        FilterMgr.getInstance().commonCall("showf", "", 0);
        idle(100);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "GDT interstitial 3000000001"));
    }
}
