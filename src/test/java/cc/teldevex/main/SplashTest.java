/*
 * Launches the splash screen and checks its layout, the piracy dialog, the consent panel with its
 * links and keys, and the splash ad's path into the game. The view with id 10087 serves as the ad
 * container, where the chosen adapter's view appears. Consent is stored, so after Host.newProcess
 * the next launch goes straight to the ad. Ad configs are handed in as strings through
 * agreedWithConfig. Timing checks mix real sleeps with looper idling, because the ad timers run on
 * both.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import agentserver.AgentServer;
import cc.teldevex.abc.R;
import org.cocos2dx.lib.adapters.AdSplashAdapter;
import org.cocos2dx.lib.adapters.csj.CsjSplashAdapter;
import org.cocos2dx.lib.adapters.gdt2.GdtSplash2Adapter;
import org.cocos2dx.lib.common.filter.PolicyActivity;
import org.cocos2dx.lib.filter.Ration;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Splash, consent, keys on the consent, splash ad. */
public class SplashTest extends AppTestBase {

    @Test
    public void splashShowsItsLayoutAndThePiracyDialogForAStrangeCertificate() {
        SplashActivity splash = splash();

        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(root.getBackground());
        ViewGroup bottomBar = (ViewGroup) root.getChildAt(0);
        assertNotNull(bottomBar.getBackground());
        assertTrue(bottomBar.getChildAt(0) instanceof ImageView);
        // The ad container starts out holding an image before any ad is shown.
        RelativeLayout adContainer = splash.findViewById(10087);
        assertTrue(adContainer.getChildAt(0) instanceof ImageView);

        AlertDialog piracy = alert();
        assertTrue(piracy.isShowing());
        assertTrue(message(piracy).contains("盗版"));
        // The dialog can't be cancelled, and it stays over a live consent panel; its positive
        // button exits with status 0.
        assertFalse(shadowOf(piracy).isCancelable());
        assertTrue("the app goes on behind the dialog", splash.findViewById(R.id.agree_btn).isShown());
        assertEquals(Integer.valueOf(0),
                Host.exitStatusOf(() -> {
                    piracy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    idle(0);
                }));
    }

    @Test
    public void consentLinksOpenThePolicyAndTheUserAgreement() {
        SplashActivity splash = splash();
        TextView tips = splash.findViewById(R.id.bottom_tips);
        Spanned text = (Spanned) tips.getText();

        for (String[] link : new String[][] {{"《隐私政策》", "policy"}, {"《用户协议》", "user"}}) {
            int start = text.toString().indexOf(link[0]);
            // Each link text must carry exactly one clickable span that ends where the text ends,
            // so that a click on the link opens the right PolicyActivity tag.
            ClickableSpan[] spans = text.getSpans(start, start + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(start + link[0].length(), text.getSpanEnd(spans[0]));
            spans[0].onClick(tips);
            Intent intent = nextStarted();
            assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("tag"));
        }
    }

    @Test
    public void agreeStoresTheChoiceAndShowsTheSplashAdAndTheNextLaunchHasNoPanel() throws Exception {
        // Runs without the agent server's AGENT1 answer; the splash must still show the ad with
        // slot 887000001.
        AgentServer.ANSWERS.remove(AGENT1);
        SplashActivity splash = agreed();
        assertFalse(splash.findViewById(R.id.agree_btn).isShown());
        idle(100);
        assertNotNull(text(splash.findViewById(10087), "CSJ splash 887000001"));

        Host.newProcess();
        SplashActivity next = splash();
        // Consent was stored in the first run, so the restarted process shows no "同意" panel and
        // goes straight to the ad.
        assertNull(text(screen(next), "同意"));
        idle(100);
        assertNotNull(text(next.findViewById(10087), "CSJ splash 887000001"));
    }

    @Test
    public void adIdsAndTheChannelComeFromTheApplicationWhenTheActivityHasOtherMetaData() throws Exception {
        giveActivitiesOtherMetaData();
        SplashActivity splash = agreed();
        idle(100);
        assertNotNull(text(splash.findViewById(10087), "CSJ splash 887000001"));
        // Even with other activity meta-data, the app still requests the AGENT1 config.
        awaitConfig(AgentServer.ANSWERS.getProperty(AGENT1));
    }

    @Test
    public void rejectEndsTheProcess() {
        SplashActivity splash = splash();
        assertEquals(Integer.valueOf(0), Host.exitStatusOf(() -> click(splash.findViewById(R.id.reject_btn))));
    }

    @Test
    public void backOrHomeTwiceWithinTwoSecondsOnTheConsentEndsTheProcess() throws Exception {
        SplashActivity splash = splash();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press only warns. After 2.2 s the window has passed, so HOME warns again and
        // the toast count reaches 2. An immediate third press exits with 0, and other keys return
        // false.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2200);
        assertTrue("after 2 s the press warns again", splash.onKeyDown(KeyEvent.KEYCODE_HOME, back));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(Integer.valueOf(0), Host.exitStatusOf(() -> splash.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertFalse("other keys go on to the activity", splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void theSplashAdEndsOrIsSkippedIntoTheGame() throws Exception {
        AgentServer.ANSWERS.remove(AGENT1);
        SplashActivity splash = agreed();
        idle(100);
        // 4.9 s in, the game has not started; 300 ms later, at 5.2 s, it has.
        idle(4800);
        assertNull(nextStarted());
        idle(300);
        assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());

        Host.newProcess();
        SplashActivity skipped = splash();
        idle(100);
        // The skip button in the ad view starts the game at once, without waiting for the timer.
        click(text(skipped.findViewById(10087), "跳过"));
        assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noAdAnErrorOrNoAdapterGoesToTheGameTwoSecondsLater() throws Exception {
        String noAdapter = "99,1,0,2,0,3,100,4";
        // The config string that the test calls noAdapter goes in, and the game still has to
        // follow two seconds later.
        SplashActivity splash = agreedWithConfig(noAdapter);
        idle(100);
        assertGameStartsTwoSecondsLater();

        // an empty slot code can't come through the config, whose entries end with it
        for (AdSplashAdapter adapter : new AdSplashAdapter[] {new CsjSplashAdapter(), new GdtSplash2Adapter()}) {
            // key4 is empty, so the slot code is empty and each adapter is checked on its own for
            // the same two-second fallback.
            Ration ration = new Ration();
            ration.setKey1("1");
            ration.setKey4("");
            adapter.showSplash(ration, (Class<Activity>) (Class<?>) AppActivity.class, splash.findViewById(10087));
            idle(100);
            assertGameStartsTwoSecondsLater();
        }
    }

    private void assertGameStartsTwoSecondsLater() throws Exception {
        // No start after 1.5 s of real time, then a start once 1 s more has passed, which places
        // the fallback between about 1.5 and 2.5 s.
        Thread.sleep(1500);
        assertNull(nextStarted());
        Host.pass(1000);
        assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aConfigThatPicksGdtShowsTheGdtSplash() throws Exception {
        // Two ration entries joined by '&'; with this config the second network's splash must be
        // the one shown.
        String config = "62,5000001,100,945000001,0,false,0,887000001&61,1110000001,0,2000000001,0,false,100,4000000001";
        SplashActivity splash = agreedWithConfig(config);
        idle(100);
        View gdt = text(splash.findViewById(10087), "GDT splash 4000000001");
        assertNotNull(gdt);
        // After 5.1 s the shown ad has ended and the game has started.
        idle(5100);
        assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
