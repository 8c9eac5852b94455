/*
 * Calls AppActivity.commonCall with the function names and parameters the Lua scripts pass, then
 * checks what each call leaves behind: dialogs, toasts, started intents, the stored feedback count
 * and console output. Calls go through lua(), which idles the main looper after each one so that
 * posted work has run. dialog() finds a shown dialog by how its message starts.
 * awaitUpdateDialog() lets real time pass as well, because the update check waits on the agent
 * server's answer. Tests that run the app several times call Host.newProcess and
 * ShadowDialog.reset between rounds, so that no static state or earlier dialog carries over.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import agentserver.AgentServer;
import cc.teldevex.abc.R;
import org.cocos2dx.lib.common.filter.CommonDataBase;
import org.cocos2dx.lib.common.filter.FeedBack;
import org.cocos2dx.lib.common.filter.PolicyActivity;
import org.cocos2dx.lib.common.filter.SettingActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The calls the Lua scripts make on the game screen. */
public class LuaCallsTest extends AppTestBase {
    /**
     * Key in AgentServer.ANSWERS for the update check's answer; the update-notes test sets it to a
     * different JSON body in each round.
     */
    private static final String UPDATE = "update.cc.teldevex.abc";
    /**
     * Start of the feedback prompt's message, used to find that dialog among all those shown.
     */
    private static final String FEEDBACK_PROMPT = "你能给我们一些建议么？";

    /**
     * Passes 7 as the callback id, which is why the isExpireDate test looks for "lua function 7"
     * in the output; the 100 ms idle runs whatever the call posted to the main looper.
     */
    private void lua(String func, String param) {
        AppActivity.commonCall(func, param, 7);
        idle(100);
    }

    /** The newest shown dialog whose message starts with that text, or null. */
    private static AlertDialog dialog(String start) {
        // Every match overwrites the last one, so the newest matching dialog in shown order wins;
        // dismissed dialogs and dialogs without a message view are skipped.
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().startsWith(start)) {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }

    private AlertDialog awaitUpdateDialog() throws InterruptedException {
        // Waits at most 50 rounds of 100 ms, so about 5 s of real and looper time, and stops as
        // soon as the dialog appears; it returns null if it never does.
        for (int i = 0; i < 50 && dialog("发现新版本") == null; i++) {
            Host.pass(100);
        }
        return dialog("发现新版本");
    }

    private void clickButton(AlertDialog dialog, int which) {
        // idle(0) runs the work that the button's handler posted, such as dismissing the dialog or
        // starting an activity.
        dialog.getButton(which).performClick();
        idle(0);
    }

    @Test
    public void theTermsBarTakesTheColourAndItsHomeButtonOpensSettings() {
        AppActivity game = game().get();
        // The parameter is the text colour as a signed int; the assertion below expects the terms
        // text to carry exactly that value.
        lua("showPrivacyPolicy", "-16776961");
        assertTrue(game.findViewById(R.id.home_btn).isShown());
        TextView user = game.findViewById(R.id.user_text);
        assertEquals(-16776961, user.getCurrentTextColor());
        assertFalse("the links end hidden, as written", user.isShown());
        click(game.findViewById(R.id.home_btn));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // An empty parameter is enough; the started PolicyActivity must carry the "policy" tag.
        lua("showPrivacyPolicyView", "");
        Intent policy = nextStarted();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("policy", policy.getStringExtra("tag"));
    }

    @Test
    public void quitAsksInEnglishAndYesEndsTheProcess() {
        game();
        lua("quit", "");
        AlertDialog quit = dialog("Are you sure you want to quit?");
        // The negative button only closes the dialog, so a second quit call is needed before the
        // positive button can be tried.
        clickButton(quit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quit.isShowing());
        lua("quit", "");
        // Host.exitStatusOf turns System.exit into a caught Exit, so the positive button is
        // checked for exit status 0 and the JVM keeps running.
        assertEquals(Integer.valueOf(0), Host.exitStatusOf(() ->
                clickButton(dialog("Are you sure you want to quit?"), DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    @Config(qualifiers = "+zh")
    public void quitAsksInChineseOnAChineseLocale() {
        game();
        lua("quit", "");
        AlertDialog quit = dialog("你确定要退出吗？");
        assertEquals("是", quit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("否", quit.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void openappToastsForItselfOpensTheMarketForAMissingAppAndLaunchesAnInstalledOne() {
        game();
        // Opening its own package only shows a toast and starts nothing; an unknown package falls
        // back to an ACTION_VIEW of its market details page.
        lua("openapp", "cc.teldevex.abc");
        assertEquals("亲，您正在打开该应用呢。", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        lua("openapp", "com.example.none");
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.none", market.getDataString());

        // A launchable app needs three things here: an installed package, an activity, and a
        // MAIN/LAUNCHER intent filter on that activity. Only then does openapp resolve a launch
        // intent for exactly that component.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        lua("openapp", "com.example.game");
        assertEquals(main, nextStarted().getComponent());
    }

    @Test
    public void initloadFindsTheNewerVersionAndItsButtonsOpenTheWebPageOrTheMarket() throws Exception {
        game();
        // initload starts the update check against the agent server's default answer; the positive
        // button opens a web page, and showUpdate shows the same dialog again so that its negative
        // button can be tried.
        lua("initload", "");
        AlertDialog update = awaitUpdateDialog();
        assertEquals("发现新版本软件，是否现在更新？\n\n更新说明： \n1.新增关卡。\n2.修复已知问题。", message(update));
        clickButton(update, DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=cc.teldevex.abc", nextStarted().getDataString());

        lua("showUpdate", "");
        clickButton(dialog("发现新版本"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://details?id=cc.teldevex.abc", nextStarted().getDataString());
    }

    @Test
    public void updateNotesFallBackAndNoDialogComesForAnOlderVersionOrAnUnreachableServer() throws Exception {
        // Each pair is a server answer and the note line expected after "更新说明： \n". With both
        // contents empty the default note is used; with only content2 set, that text is numbered,
        // so "修复。" becomes "1.修复。".
        String[][] notes = {
            {"{\"vcode\":300,\"content1\":\"\",\"content2\":\"\"}", "1.优化游戏体验。"},
            {"{\"vcode\":300,\"content1\":\"\",\"content2\":\"修复。\"}", "1.修复。"},
        };
        for (String[] note : notes) {
            // A fresh process state lets the check run again, and resetting the shown dialogs
            // keeps the previous round's dialog from matching.
            Host.newProcess();
            ShadowDialog.reset();
            AgentServer.ANSWERS.setProperty(UPDATE, note[0]);
            game();
            lua("checkUpdate", "");
            assertTrue(message(awaitUpdateDialog()).endsWith("更新说明： \n" + note[1]));
        }

        Host.newProcess();
        ShadowDialog.reset();
        // A version code of 202 must not bring a dialog; the 1.5 s pause gives the check time to
        // finish before the absence is asserted.
        AgentServer.ANSWERS.setProperty(UPDATE, "{\"vcode\":202,\"content1\":\"a\",\"content2\":\"\"}");
        game();
        lua("checkUpdate", "");
        Host.pass(1500);
        assertNull("202 is not newer", dialog("发现新版本"));

        Host.newProcess();
        // Binds a free port and closes it at once, then points the https proxy port at it, so the
        // update request is expected to fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        game();
        lua("checkUpdate", "");
        Host.pass(1500);
        assertNull("unreachable", dialog("发现新版本"));
    }

    @Test
    public void theFeedbackPromptComesOnTheFifthLaunchAndOpensTheMarket() {
        game();
        // Four checks in the same run only count launches; the fifth check is the one that must
        // show the prompt.
        for (int launch = 1; launch < 5; launch++) {
            lua("checkFeedBack", "");
            idle(100);
        }
        assertNull(dialog(FEEDBACK_PROMPT));
        lua("checkFeedBack", "");
        idle(100);
        clickButton(dialog(FEEDBACK_PROMPT), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=cc.teldevex.abc", nextStarted().getDataString());
    }

    @Test
    public void theLaunchCountPromptsOnFifteenAndTwentyFiveStopsBelowAHundredAndRestartsOnABadDate() {
        game();
        // Each case is the stored date, the stored count, the expected count after one check, and
        // whether the prompt shows. 14 becomes 15 and prompts, 24 becomes 25 and prompts, 20
        // becomes 21 without a prompt, and 99 stays 99. An unparseable date restarts the count at
        // 1 from 40.
        Object[][] cases = {
            {"2020-01-01 00:00:00", 14, 15, true},
            {"2020-01-01 00:00:00", 24, 25, true},
            {"2020-01-01 00:00:00", 20, 21, false},
            {"2020-01-01 00:00:00", 99, 99, false},
            {"not a date", 40, 1, false},
        };
        for (Object[] c : cases) {
            // Clears the shown dialogs so that a prompt from the previous case can't satisfy this
            // case's assertion.
            ShadowDialog.reset();
            FeedBack stored = new FeedBack();
            stored.setDateTime((String) c[0]);
            stored.setOpenTimes((Integer) c[1]);
            CommonDataBase.getInstance().saveLocalFeedBack(stored);
            lua("checkFeedBack", "");
            idle(100);
            assertEquals(c[2], CommonDataBase.getInstance().getLocalFeedBack().getOpenTimes());
            // Uses the expected count as the failure message, so a failing row can be told apart
            // from the others.
            assertEquals(c[2].toString(), c[3], dialog(FEEDBACK_PROMPT) != null);
        }
    }

    @Test
    public void isExpireDateAnswersLuaWithTrue() {
        game();
        // Swaps System.out to capture what the callback prints, and puts it back in finally so
        // that later output reaches the console even if the call throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            lua("isExpireDate", "");
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString().contains("lua function 7 <- true"));
    }
}
