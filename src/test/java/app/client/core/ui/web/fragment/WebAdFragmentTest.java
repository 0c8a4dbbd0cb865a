package app.client.core.ui.web.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;

import ad.page.AdPageTestSupport;
import app.junk.PermissionChecker;
import app.privacy.ui.SplashManager;
import app.store.CacheObserver;
import app.store.SettingsStore;
import app.video.dialer.ui.web.WebFragment;
import app.webbridge.BatteryBridge;
import app.webbridge.WebJsBridge;
import app.wxshare.WxLoginState;
import prirodex.jferqd0.wqh3.recuhhas2.interaction.InteractionActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web page fragment (WebFragment on WebAdFragment) on the home: the page gets the battery
 * bridge QFQ_SYSTEM, and its DRQFQ call loadAdvertViewInPos lays the slot's banner over the page
 * and hands the page the slot back with the banner's size.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdFragmentTest {
    private static final String PAGE = "https://web.app.example/page/task";

    private ActivityController<InteractionActivity> home;

    @Before
    public void setUp() throws Exception {
        AdPageTestSupport.initAds("{\"status\":0,\"msg\":\"ok\",\"model\":{"
                + "\"adTurn\":1,\"off\":0,\"platform\":[{\"channel\":\"csj\",\"id\":\"5002\"}],"
                + "\"position\":[{\"code\":\"page_banner\",\"csj\":\"csj_banner\",\"csjRenderType\":1}]}}");
    }

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        SplashManager.getInstance().setIntercept(null);
    }

    private static android.webkit.WebView systemView(WebAdFragment fragment) {
        return (android.webkit.WebView) fragment.getWebView().getView();
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private WebFragment openPage() {
        SplashManager.getInstance().setIntercept(code -> false);
        home = Robolectric.buildActivity(InteractionActivity.class).setup();
        SplashManager.getInstance().setIntercept(null);
        frame();
        WebFragment page = WebFragment.newInstance(
                QfqStringUtil.fromJson("{\"url\":\"" + PAGE + "\"}", QfqModuleConfig.class));
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        frame();
        return page;
    }

    @Test
    public void thePageGetsTheBatteryBridgeAndItsBannerSlotIsFilled() {
        WebFragment page = openPage();
        android.webkit.WebView view = systemView(page);
        assertTrue(shadowOf(view).getJavascriptInterface("QFQ_SYSTEM") instanceof BatteryBridge);

        WebJsBridge bridge = (WebJsBridge) shadowOf(view).getJavascriptInterface("DRQFQ");
        bridge.loadAdvertViewInPos("{\"posId\":\"banner\",\"rawJson\":\"{\\\"adCode\\\":\\\"page_banner\\\",\\\"y\\\":40}\"}");
        frame();
        frame();

        assertNotNull(page.bannerAdView);
        assertSame(page.getView(), page.bannerAdView.getParent());
        assertEquals(1, page.bannerAdView.getChildCount());
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:loadAdvertViewInPosOnBack({\"posId\":\"banner\""));
    }

    @Test
    public void thePagesBatteryListenerIsAddedOnceAndRemovedWithTheFragment() throws Exception {
        Field store = PermissionChecker.class.getDeclaredField("store");
        store.setAccessible(true);
        Set<CacheObserver> listeners = ((SettingsStore) store.get(PermissionChecker.getInstance())).listeners;
        int before = listeners.size();
        WebFragment page = openPage();
        BatteryBridge bridge = (BatteryBridge) shadowOf(systemView(page)).getJavascriptInterface("QFQ_SYSTEM");

        bridge.registerBatteryCallback("onBattery");
        bridge.registerBatteryCallback("onCharge");
        frame();
        assertEquals(before + 1, listeners.size());

        home.pause().stop().destroy();
        home = null;
        assertEquals(before, listeners.size());
    }

    @Test
    public void aWechatBindResultReachesTheFunctionThePageNamedAsAString() {
        WxLoginState.getInstance().setLoggedIn(false);
        WebFragment page = openPage();
        page.startWechatBind("onWechatBound");

        WxLoginState.getInstance().setLoggedIn(true);
        frame();

        assertEquals("javascript:onWechatBound(\"{\\\"result\\\":\\\"1\\\"}\")",
                shadowOf(systemView(page)).getLastLoadedUrl());
        WxLoginState.getInstance().setLoggedIn(false);
    }
}
