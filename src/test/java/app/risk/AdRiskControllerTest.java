package app.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ExecutorService;

import ad.callback.AdConfig;
import ad.callback.AdSdkInitializer;
import ad.sdk.AdSdkManager;
import ads.loader.ImageLoader;
import app.ads2.AdConstants;

/**
 * The risk check as the ad loaders feed it (recordShow / recordClick after each shown or clicked
 * ad): the events land in the SQLite "record" table and, once today's distinct shown ads reach the
 * threshold of the ad config's riskIndicator, the risk is reported and the ad SDK blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRiskControllerTest {
    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{\"adTurn\":1,\"off\":0,"
            + "\"template\":{\"riskIndicator\":{\"displayCount\":3}}}}";

    private final AdRiskController risk = AdRiskController.getInstance();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("ad_risk.db");
        unblock();
        // The ad SDK started on a config saved by an earlier run; its start opens the risk database.
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        MMKV.defaultMMKV().encode(AdConstants.AD_INFO_KEY, CONFIG);
        ImageLoader.initAdManager(app, new AdConfig.Builder().userId("1001").channel("app").slotId("20001")
                .extra("5.3.2").appId(app.getPackageName()).build(), null);
    }

    @After
    public void tearDown() {
        unblock();
        MMKV.defaultMMKV().removeValueForKey(AdConstants.AD_INFO_KEY);
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
    }

    private static void unblock() {
        ReflectionHelpers.setField(AdSdkInitializer.getSplashFacade(), "blocked", false);
    }

    /** Waits until the risk worker has stored and checked every event recorded so far. */
    private void drain() throws Exception {
        ExecutorService worker = ReflectionHelpers.getField(risk, "dbExecutor");
        worker.submit(() -> { }).get();
    }

    @Test
    public void reachingTheDailyDisplayCountReportsTheRisk() throws Exception {
        risk.recordShow("req-1", 1, "120", "csj_un");
        risk.recordClick("req-1", 1, "csj_un");
        risk.recordShow("req-2", 1, "80", "csj_un");
        // Splash shows (ad type 3) are stored but neither counted nor checked.
        risk.recordShow("req-s", 3, "50", "csj_un");
        risk.recordShow("", 1, "80", "csj_un");
        drain();
        assertFalse(AdSdkInitializer.getSplashFacade().isBlocked(false));

        risk.recordShow("req-3", 1, "90", "top_un");
        drain();
        assertTrue(AdSdkInitializer.getSplashFacade().isBlocked(false));
    }
}
