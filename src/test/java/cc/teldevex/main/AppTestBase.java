package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Properties;

import agentserver.AgentServer;
import cc.teldevex.abc.R;
import org.cocos2dx.lib.filter.AdDataBase;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test starts as a new process of the signed app, with the server stand-in answering from
 * its data file, and reaches the screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The server stand-in's key for this app's ad config on its channel. */
    protected static final String AGENT1 = "agent1.cc.teldevex.abc.taobao";
    protected final Application app = RuntimeEnvironment.getApplication();
    private Properties answers;

    @Before
    public void startProcess() throws Exception {
        Host.newProcess();
        Host.signPackage();
        AgentServer.start();
        // Copied after the start so restoreServer can undo whatever a test changes.
        answers = (Properties) AgentServer.ANSWERS.clone();
    }

    @After
    public void restoreServer() {
        // Clearing before putAll restores removed keys as well as changed ones.
        AgentServer.ANSWERS.clear();
        AgentServer.ANSWERS.putAll(answers);
    }

    protected SplashActivity splash() {
        return Host.launch(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** The splash once the consent is agreed; the splash ad is queued on the main looper. */
    protected SplashActivity agreed() {
        SplashActivity splash = splash();
        click(splash.findViewById(R.id.agree_btn));
        return splash;
    }

    /** The game screen, reached by agreeing if asked and skipping the splash ad. */
    protected ActivityController<AppActivity> game() {
        SplashActivity splash = splash();
        View agree = splash.findViewById(R.id.agree_btn);
        // The agree button may be absent or hidden, so it is tapped only when shown.
        if (agree != null && agree.isShown()) {
            click(agree);
        }
        // Lets the queued splash ad appear before its skip text is looked for.
        idle(100);
        // 10087 is an id set in code on the splash ad's container.
        click(text(splash.findViewById(10087), "跳过"));
        Intent intent = nextStarted();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Host.launch(AppActivity.class, intent);
    }

    /** The splash once agreed, with this online ad config in place before the splash ad is picked. */
    protected SplashActivity agreedWithConfig(String config) throws InterruptedException {
        // Set before agreeing, so the fetch that agreeing starts gets this config.
        AgentServer.ANSWERS.setProperty(AGENT1, config);
        SplashActivity splash = agreed();
        awaitConfig(config);
        return splash;
    }

    /** Waits for the online ad config to be fetched and stored. */
    protected void awaitConfig(String config) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds, then fails showing the last stored
        // value.
        for (int i = 0; i < 100 && !config.equals(AdDataBase.getInstance().getLocalAdConfig()); i++) {
            Thread.sleep(50);
        }
        assertEquals(config, AdDataBase.getInstance().getLocalAdConfig());
    }

    /** Gives every activity meta-data of its own, without the keys that the app reads. */
    protected void giveActivitiesOtherMetaData() {
        Bundle own = new Bundle();
        own.putString("screen_variant", "tall");
        for (ActivityInfo activity : shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).activities) {
            // All activities share the one Bundle.
            activity.metaData = own;
        }
    }

    protected void idle(long millis) {
        // Advances the main looper's clock, running whatever falls due meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
    }

    protected AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown view under root whose text is that, or null. */
    protected static View text(View root, String text) {
        // Hidden views never match, nor anything under them; the search is depth-first and the
        // first match wins.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
