package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.page.AdPageTestSupport;
import ad.sdk.AdSdkManager;
import app.ads2.AdConfigProvider;
import app.ads2.AdSwitch;
import localbackend.LocalBackend;
import sdk.ads.model.data.bean.AdInfo;

/**
 * The ad config that init loads (here the copy saved by an earlier run) decides, for each ad code
 * and ad type, which channel serves the ad: the position's union channel (csj_un) when enabled,
 * else Pangle (csj); the union flags pick the union slot that the backup/cached paths use.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigSelectionTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"csj_unEnable\":{\"rewardEnable\":1,\"fullscreenEnable\":0},"
            + "\"platform\":[{\"channel\":\"csj_un\",\"reward\":\"un_reward\",\"fullscreen\":\"un_full\"}],"
            + "\"position\":["
            + "{\"code\":\"task_video\",\"csj\":\"csj_1\",\"csjRenderType\":2,\"csj_un\":\"un_1\",\"csj_unEnable\":1},"
            + "{\"code\":\"home_feed\",\"csj\":\"csj_2\",\"csjRenderType\":1,\"csj_un\":\"un_2\",\"csj_unEnable\":0}"
            + "]}}";

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(null);
        System.setProperty("backend.url", backend.getBaseUrl());
        AdPageTestSupport.initAds(CONFIG);
    }

    @After
    public void tearDown() {
        System.clearProperty("backend.url");
        backend.stop();
    }

    @Test
    public void positionPicksUnionChannelWhenEnabledElsePangle() {
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertFalse(AdSwitch.isDisabled());

        AdInfo reward = AdConfigProvider.queryAdInfo("task_video", 4);
        assertEquals("csj_un", reward.getChannel());
        assertEquals("un_1", reward.getAdId());

        AdInfo feed = AdConfigProvider.queryAdInfo("home_feed", 0);
        assertEquals("csj", feed.getChannel());
        assertEquals("csj_2", feed.getAdId());
        assertEquals(1, feed.getRenderType());

        assertNull(AdConfigProvider.queryAdInfo("unknown_code", 4));
    }

    @Test
    public void backupKeyAndUnionFlagsSelectTheirSlots() {
        AdInfo backup = AdConfigProvider.queryAdInfo("task_video", "csj", 4);
        assertEquals("csj", backup.getChannel());
        assertEquals("csj_1", backup.getAdId());
        assertEquals(2, backup.getRenderType());

        AdInfo union = AdConfigProvider.queryCachedAdInfo(4);
        assertEquals("csj_un", union.getChannel());
        assertEquals("un_reward", union.getAdId());
        assertNull(AdConfigProvider.queryCachedAdInfo(5));

        assertEquals("csj", AdConfigProvider.defaultKeyFor("csj_un"));
        assertNull(AdConfigProvider.defaultKeyFor("csj"));
    }
}
