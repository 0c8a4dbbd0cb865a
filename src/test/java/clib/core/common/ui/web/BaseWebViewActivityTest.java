package clib.core.common.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.web.bridge.BatteryBridge;

/**
 * The generic web page: the page registers a function through the QFQ_SYSTEM bridge and gets the
 * battery readings through it, held back while the screen is paused.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    private static final String PAGE = "https://web.app.example/page/help/about";

    @Test
    public void theBatteryReadingGoesToTheFunctionThePageRegistered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("ext_webView_from_url", PAGE);
        ActivityController<BaseWebViewActivity> controller =
                Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup();
        BaseWebViewActivity activity = controller.get();
        BatteryBridge bridge = (BatteryBridge) shadowOf(activity.getWebView()).getJavascriptInterface("QFQ_SYSTEM");

        controller.pause();
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGE, shadowOf(activity.getWebView()).getLastLoadedUrl());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf(activity.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:onBattery("));
    }

    @Test
    public void thePhoneInfoIsHandedToThePageAsJson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("ext_webView_from_url", PAGE);
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        BatteryBridge bridge = (BatteryBridge) shadowOf(activity.getWebView()).getJavascriptInterface("QFQ_SYSTEM");

        String info = bridge.getPhoneInfo();

        assertTrue(info, info.contains("\"sdkInt\":35"));
    }

    @Test
    public void theReadingKeepsItsEightArgumentsOnADeviceWritingDecimalCommas() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                    .putExtra("ext_webView_from_url", PAGE);
            BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
            BatteryBridge bridge = (BatteryBridge) shadowOf(activity.getWebView()).getJavascriptInterface("QFQ_SYSTEM");

            bridge.registerBatteryCallback("onBattery");
            shadowOf(Looper.getMainLooper()).idle();

            String url = shadowOf(activity.getWebView()).getLastLoadedUrl();
            String args = url.substring(url.indexOf('(') + 1, url.lastIndexOf(')'));
            assertEquals(url, 8, args.split(",").length);
        } finally {
            Locale.setDefault(before);
        }
    }
}
