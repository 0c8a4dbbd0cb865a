package app.receiver.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge.JsBridge;
import app.web.host.WebHostCallback;

/** The WeChat share result, broadcast by the WeChat callback screen, reaches the page's share callback. */
@RunWith(RobolectricTestRunner.class)
public class JsCallbackHelperTest {

    @Test
    public void theShareResultGoesToTheFunctionThePageGaveWithTheShare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        JsBridge bridge = new JsBridge(new WebHostCallback() {
            @Override public void showMessage(String msg) { }
            @Override public void onComplete() { }
            @Override public void onPrepare() { }
            @Override public void onRefresh2() { }
            @Override public void onEvent(String event, String name) { }
            @Override public void onResult(int state, String stage) { }
            @Override public Activity getHostActivity() { return activity; }
        });
        bridge.share("moment", "invite", "onShared", "invite");
        JsCallbackHelper helper = new JsCallbackHelper(webView, bridge);
        LocalBroadcastManager.getInstance(activity).registerReceiver(helper.new WxShareResultReceiver(),
                new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));

        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE").putExtra("SHARE_RESULT", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:onShared(1)", shadowOf(webView).getLastLoadedUrl());
    }
}
