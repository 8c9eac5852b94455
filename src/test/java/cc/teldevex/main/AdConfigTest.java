/*
 * Robolectric tests of the ad config: the built-in preset chosen by channel, that preset's single
 * save, replacement by the online answer, weighted picks per slot and rotation after failures.
 * Each test begins as a fresh process and edits AgentServer.ANSWERS to shape the online answer. It
 * reads results through AdDataBase and AdConfig.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import agentserver.AgentServer;
import org.cocos2dx.lib.filter.AdConfig;
import org.cocos2dx.lib.filter.AdConstants;
import org.cocos2dx.lib.filter.AdDataBase;
import org.junit.Test;

/** The ad config, preset, online, and the picks it gives. */
public class AdConfigTest extends AppTestBase {
    /**
     * Entries are joined by '&', each with eight comma fields: type, key1, banner weight, key2,
     * interstitial weight, key3, splash weight, key4.
     */
    private static final String CSJ_PRESET = "62,5000001,100,945000001,0,false,100,887000001"
            + "&61,1110000001,0,2000000001,0,false,0,4000000001";

    @Test
    public void thePresetFollowsTheChannelAndIsSavedOnce() throws Exception {
        // With no online answer, agreeing stores the preset for the current channel.
        AgentServer.ANSWERS.remove(AGENT1);
        agreed();
        assertEquals(CSJ_PRESET, AdDataBase.getInstance().getLocalAdConfig());

        Host.newProcess();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        // The new channel changes preConfig, but the stored preset stays until adconfig.db is
        // deleted below.
        splash();
        assertEquals("61,123,100,123,100,123,100,123", AdConstants.preConfig);
        assertEquals("saved once", CSJ_PRESET, AdDataBase.getInstance().getLocalAdConfig());

        Host.newProcess();
        app.deleteDatabase("adconfig.db");
        SplashActivity splash = agreed();
        assertEquals("61,123,100,123,100,123,100,123", AdDataBase.getInstance().getLocalAdConfig());
        idle(100);
        assertNotNull(text(splash.findViewById(10087), "GDT splash 123"));
    }

    @Test
    public void theOnlineConfigReplacesTheLocalOne() throws Exception {
        String online = AgentServer.ANSWERS.getProperty(AGENT1);
        agreed();
        awaitConfig(online);
        assertNotEquals("the online config enables the interstitial", "false", AdConfig.getInstance().getInstlRation().getKey3());

        Host.newProcess();
        AgentServer.ANSWERS.remove(AGENT1);
        splash();
        // Gives a fetch time to overwrite the stored config if an answer came back.
        Thread.sleep(500);
        assertEquals("no answer keeps it", online, AdDataBase.getInstance().getLocalAdConfig());
    }

    @Test
    public void picksFollowTheWeightsOfTheNetworksThatHaveAnAdapter() throws Exception {
        // Type 99 has no adapter, so its weight 500 is ignored. Banner weights 30:70 should give
        // 62 about 600 of the 2000 picks.
        String config = "99,1,500,2,500,3,500,4&62,5000001,30,945000001,100,946000001,0,887000001"
                + "&61,1110000001,70,2000000001,0,3000000001,100,4000000001";
        agreedWithConfig(config);
        AdConfig adConfig = AdConfig.getInstance();
        int csjBanners = 0;
        for (int i = 0; i < 2000; i++) {
            csjBanners += adConfig.getBannerRation().getNetworkType() == 62 ? 1 : 0;
            assertEquals(62, adConfig.getInstlRation().getNetworkType());
            assertEquals(61, adConfig.getSplashRation().getNetworkType());
        }
        assertEquals(0.3, csjBanners / 2000.0, 0.05);
    }

    @Test
    public void aBrokenEntryEndsTheListAndFailuresRotateThroughIt() throws Exception {
        // The '61,broken' entry ends parsing, so the last 62 entry never joins the list and
        // rolling cycles 62, 61, 62.
        String config = "62,5000001,50,945000001,50,946000001,50,887000001&61,1110000001,50,2000000001,50,3000000001,50,4000000001"
                + "&61,broken&62,5000002,50,945000002,50,946000002,50,887000002";
        agreedWithConfig(config);
        AdConfig adConfig = AdConfig.getInstance();
        adConfig.getBannerRation();
        assertEquals("945000001", adConfig.rollBannerNext().getKey2());
        assertEquals("2000000001", adConfig.rollBannerNext().getKey2());
        assertEquals("945000001", adConfig.rollBannerNext().getKey2());
        adConfig.getSplashRation();
        assertEquals("887000001", adConfig.rollSplashNext().getKey4());
    }
}
