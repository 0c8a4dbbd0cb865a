package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.callback.BannerAdLoader;
import ad.loader.impl.AdLoaderImpl;
import ads.AdUtils;
import ads.reward.DialogConfig;
import app.ads.loader.AdLauncher;
import app.ads.mediation.MediationAdManager;
import app.ads.sdk.AdEventListeners;
import app.net.BackendUrl;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The ad cache (AdLoaderImpl.cacheAd into AdLoader2), the once-per-method event reports that reach
 * the backend's eventreport.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheAndReportTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
            + "\"position\":["
            + "{\"code\":\"inter_cache\",\"csj_un\":\"un_inter_cache\",\"csj_unEnable\":1},"
            + "{\"code\":\"inter_old\",\"csj_un\":\"un_inter_old\",\"csj_unEnable\":1},"
            + "{\"code\":\"banner_rep\",\"csj_un\":\"un_banner_rep\",\"csj_unEnable\":1}"
            + "]}}";

    private LocalBackend backend;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
        AdTestSupport.startPangle("5002");
        // Started after the ad SDK, so that its config fetch (to the production host) does not
        // replace the test's config; the event reports go to it.
        backend = LocalBackend.start(AdUtils.getMetaData(RuntimeEnvironment.getApplication(), "QFQ_APP_MD5"));
        System.setProperty(BackendUrl.PROPERTY, backend.getBaseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private BannerAdLoader.BannerListener interaction(String name) {
        return new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                events.add(name + " shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String errorStr) {
                events.add(name + " error " + code);
            }

            @Override
            public void onDismiss() {
                events.add(name + " closed");
            }
        };
    }

    @Test
    public void preloadedAdServesWaitingCallersInOrder() {
        AdLoaderImpl loader = new AdLoaderImpl();
        assertFalse(loader.isAdCached(activity, 5, "inter_cache"));
        loader.cacheAd(activity, 5, "inter_cache");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.isAdCached(activity, 5, "inter_cache"));

        AdLauncher.loadInteractionAd(activity, 1, "inter_cache", false, interaction("first"));
        AdLauncher.loadInteractionAd(activity, 1, "inter_cache", false, interaction("second"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first shown", "second shown"), events);
    }

    @Test
    public void adOlderThanFiftyMinutesIsNotServed() {
        AdLoaderImpl loader = new AdLoaderImpl();
        loader.cacheAd(activity, 5, "inter_old");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.isAdCached(activity, 5, "inter_old"));

        Map<String, AdLoader2.CacheEntry> cache = ReflectionHelpers.getStaticField(AdLoader2.class, "cache");
        AdLoader2.CacheEntry entry = cache.get("csj_un_3_un_inter_old");
        AdLoader2.CacheEntry.setTimestamp(entry, System.currentTimeMillis() - 51 * 60 * 1000L);

        assertFalse(loader.isAdCached(activity, 5, "inter_old"));
    }

    @Test
    public void eachReportedMethodReachesEventreportOnce() throws Exception {
        FrameLayout container = AdTestSupport.showContainer(activity);
        // A full-screen banner config keeps its loader, so the second show goes through the same
        // adapter and its report template.
        DialogConfig config = new DialogConfig(activity, container).setFooter("banner_rep").setFullScreen(true);
        AdEventListeners.FullscreenListener listener = new AdEventListeners.FullscreenListener() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError(int error, String msg) {
                events.add("error " + error);
            }
        };
        MediationAdManager ads = new MediationAdManager();
        ads.loadAd(config, listener);
        shadowOf(Looper.getMainLooper()).idle();
        container.getChildAt(0).performClick();
        ads.loadAd(config, listener);
        shadowOf(Looper.getMainLooper()).idle();
        container.getChildAt(0).performClick();
        BackendTestSupport.settle(500);

        assertEquals(List.of("shown", "clicked", "shown", "clicked"), events);
        int reports = 0;
        for (JSONObject record : backend.getService().getRecords()) {
            if ("eventreport".equals(record.getString("kind")) && "un_banner_rep".equals(record.optString("codeId"))) {
                reports++;
            }
        }
        // onAdShow and onAdClicked, each once.
        assertEquals(2, reports);
    }
}
