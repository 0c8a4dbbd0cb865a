package app.video.dialer.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.reward.DialogConfig;
import app.network.BackendTestSupport;
import app.service.AdService;
import app.service.BaseService;
import app.service.ConfigService;
import app.service.ServiceManager;
import app.update.UpdateDialog;
import app.webbridge.WebJsBridge;
import app.wxshare.WxLoginState;
import localbackend.LocalBackend;

/**
 * The main screen: the H5 page in a web view with the DRQFQ bridge, which answers the page's
 * calls through the page's own functions.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String PAGE = "https://web.app.example/page/home";

    private BaseService savedConfig;
    private BaseService savedAd;

    @After
    public void restoreServices() {
        if (savedConfig != null) {
            ServiceManager.getInstance().addService(savedConfig);
        }
        if (savedAd != null) {
            ServiceManager.getInstance().addService(savedAd);
        }
    }

    private static WebActivity start(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static Intent page() {
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ext_webView_from_url", PAGE);
    }

    private static WebJsBridge bridge(WebActivity activity) {
        return (WebJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
    }

    private static String lastUrl(WebActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void loadsItsPageAndTheBridgeAnswersThePage() {
        WebActivity activity = start(page());
        assertEquals(PAGE, lastUrl(activity));

        bridge(activity).bindAuthPlatform("qq");

        assertTrue(lastUrl(activity), lastUrl(activity).startsWith("javascript:afterBindAuthPlatform(\"0\","));
    }

    @Test
    public void withoutAnAddressTheAppsWebHostIsShown() {
        WebActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        assertEquals(app.usercenter.ApiHost.getBaseUrl(), lastUrl(activity));
    }

    @Test
    public void thePageTakesOverBackAndThenClosesTheScreen() {
        WebActivity activity = start(page());
        bridge(activity).registerOnBackPressedListen();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        bridge(activity).onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWechatBindResultGoesToTheFunctionThePageNamed() {
        WxLoginState.getInstance().setLoggedIn(false);
        WebActivity activity = start(page());
        activity.handleMessage("afterBindAuthPlatform");
        assertEquals(PAGE, lastUrl(activity));

        WxLoginState.getInstance().setLoggedIn(true);

        assertEquals("javascript:afterBindAuthPlatform(\"1\",\"\")", lastUrl(activity));
        WxLoginState.getInstance().setLoggedIn(false);
    }

    @Test
    public void theWithdrawPageShowsTheInterstitialWhenTheSwitchIsOn() throws Exception {
        JSONObject config = new JSONObject("{\"ad_config\":{\"videoanswer_withdraw\":{\"onoff\":true}}}");
        DialogConfig[] shown = new DialogConfig[1];
        savedConfig = ServiceManager.getConfigService();
        savedAd = ServiceManager.getAdService();
        ServiceManager.getInstance().addService((BaseService) Proxy.newProxyInstance(
                ConfigService.class.getClassLoader(), new Class[]{ConfigService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getName")) return ConfigService.class.getName();
                    if (method.getName().equals("fetchConfig")) ((ConfigService.ConfigJsonCallback) args[0]).onResponse(config);
                    return null;
                }));
        ServiceManager.getInstance().addService((BaseService) Proxy.newProxyInstance(
                AdService.class.getClassLoader(), new Class[]{AdService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getName")) return AdService.class.getName();
                    if (method.getName().equals("showInterstitial")) shown[0] = (DialogConfig) args[0];
                    return null;
                }));

        start(page().putExtra("ext_load_withdraw_video", true));

        assertNotNull(shown[0]);
        assertEquals("videoanswer_withdraw_interaction", shown[0].getFooter());
    }

    @Test
    public void theUpdateCheckOffersANewerVersion() throws Exception {
        LocalBackend backend = BackendTestSupport.start();
        try {
            backend.getService().setUpdate("9.0", "1.0");
            WebActivity activity = start(page());

            bridge(activity).checkUpdate();
            BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);

            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            BackendTestSupport.stop(backend);
        }
    }
}
