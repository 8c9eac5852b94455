/*
 * Opens the settings, policy, feedback and anti-addiction activities directly and checks the rows,
 * titles, loaded pages and intents they produce. The channel meta-data written by channel()
 * changes the feedback label and title, and the checks also cover activities that carry other
 * meta-data. openedBy clicks a row and sums up the intent it started as its class name plus its
 * "tag" extra.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import cc.teldevex.abc.R;
import org.cocos2dx.lib.common.filter.Chenmi;
import org.cocos2dx.lib.common.filter.FeedbackActivity;
import org.cocos2dx.lib.common.filter.PolicyActivity;
import org.cocos2dx.lib.common.filter.SettingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Settings, agreement and policy pages, feedback, anti-addiction. */
public class ScreensTest extends AppTestBase {

    private void channel(String channel) {
        // Writes the channel into the installed package's application meta-data, where the screens
        // read it from when they are built afterwards.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    private static String openedBy(android.app.Activity from, int row) {
        click(from.findViewById(row));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Returns null when the click started nothing; a started intent without a tag gives "...
        // null".
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getStringExtra("tag");
    }

    @Test
    public void settingsRowsOpenTheAgreementThePolicyAndFeedbackAndAntiAddictionOnlyLogs() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(PolicyActivity.class.getName() + " user", openedBy(settings, R.id.user_layout));
        assertEquals(PolicyActivity.class.getName() + " policy", openedBy(settings, R.id.policy_layout));
        assertEquals(FeedbackActivity.class.getName() + " null", openedBy(settings, R.id.feedback_layout));
        // The anti-addiction row starts no activity.
        assertNull(openedBy(settings, R.id.chenmi_layout));
        assertEquals("用户反馈", ((TextView) settings.findViewById(R.id.feedback_text)).getText().toString());
    }

    @Test
    public void onTheHuaweiChannelFeedbackIsTitledReport() {
        // With this channel value, both the settings row and the feedback title change to "举报".
        channel("huawei");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("举报", ((TextView) settings.findViewById(R.id.feedback_text)).getText().toString());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("举报", feedback.getActionBar().getTitle().toString());
    }

    @Test
    public void theChannelComesFromTheApplicationWhenTheActivityHasOtherMetaData() {
        channel("huawei");
        // With the activities carrying other meta-data, the label must still follow the
        // application-level channel.
        giveActivitiesOtherMetaData();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("举报", ((TextView) settings.findViewById(R.id.feedback_text)).getText().toString());
    }

    @Test
    public void policyPagesLoadFromTheAssetsWithAnEmptyTitleAndBackCloses() throws Exception {
        String[][] pages = {
            {"user", "file:///android_asset/user_cn_blue.html"},
            {"policy", "file:///android_asset/policy_cn_blue.html?name=ABC"},
        };
        for (String[] page : pages) {
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
                    new Intent(app, PolicyActivity.class).putExtra("tag", page[0])).setup().get();
            // Each tag picks its own asset page; the policy page also gets a query parameter.
            assertEquals(page[1], shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals("", policy.getActionBar().getTitle().toString());
            try (InputStream asset = app.getAssets().open(page[1].substring(22).split("\\?")[0])) {
                assertTrue(asset.read() > 0);
            }
            // The back key is consumed, and the page finishes instead of going back in the
            // WebView.
            assertTrue(policy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(policy.isFinishing());
        }
    }

    @Test
    public void feedbackShowsTheAddressAndItsButtonOpensAMailChooserOrToastsWithoutMail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertTrue(((TextView) feedback.findViewById(R.id.text1)).getText().toString().contains("邮箱：feedback@mail.example"));
        assertEquals("用户反馈", feedback.getActionBar().getTitle().toString());
        click(feedback.findViewById(R.id.button));
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the recipient and
        // subject are read from that inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("用户反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // From here startActivity fails when no activity resolves the intent, so the same click
        // has to fall back to the toast.
        shadowOf(app).checkActivities(true);
        click(feedback.findViewById(R.id.button));
        assertEquals("发送邮件失败，请手动发送邮件。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void antiAddictionOpensWithItsLayout() {
        Chenmi chenmi = Robolectric.buildActivity(Chenmi.class).setup().get();
        ViewGroup content = chenmi.findViewById(android.R.id.content);
        // The content view holds exactly one child, the inflated layout, and it must be visible.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0).isShown());
    }
}
