package com.adsdk.core.ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.videoanswer.kuailai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.network.BackendTestSupport;
import callback.AdCallbacks;
import callback.PermissionChecker;
import localbackend.LocalBackend;
import sdk.ads.model.data.bean.AdInfo;

/**
 * The self-hosted reward video (extras code, adInfo): it fetches the code's ad from Ads/List on
 * the backend and shows the first ad's page; when the video's time has run the page hears
 * onTimeout, and the listener hears the page's show, the completion and the close.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void showsTheListedAdThenClosesAfterItsTime() throws Exception {
        List<String> events = new ArrayList<>();
        AdCallbacks.listener = new PermissionChecker.AdListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onVideoComplete() { events.add("complete"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onDownloadComplete(String packageName) { }
            @Override public void onInstalled(String packageName) { }
            @Override public void onError(int code, String msg) { events.add("error " + code); }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("code", "self_video")
                .putExtra("adInfo", new AdInfo("self_1", "official", 1));
        RewardVideoActivity page = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        WebView view = page.findViewById(R.id.qfq_self_video_webView);
        ShadowWebView shadow = shadowOf(view);
        BackendTestSupport.await(() -> shadow.getLastLoadDataWithBaseURL() != null || page.isFinishing());

        assertEquals("[]", events.toString());
        assertNotNull(shadow.getLastLoadDataWithBaseURL());
        assertTrue(shadow.getLastLoadDataWithBaseURL().data, shadow.getLastLoadDataWithBaseURL().data.contains("广告 self_1"));

        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge) shadow.getJavascriptInterface("QFQAd");
        bridge.onAdShow();
        bridge.onAdVideoInfo("{\"time\":2}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("show", "complete"), events);
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:onTimeout()"));

        View close = page.findViewById(R.id.qfq_self_close_Rl);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(page.isFinishing());
        assertEquals(List.of("show", "complete", "close"), events);
    }

    @Test
    public void withNoListenerTheCloseStillLeavesThePageAfterItsTime() throws Exception {
        AdCallbacks.listener = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("code", "self_video")
                .putExtra("adInfo", new AdInfo("self_1", "official", 1));
        RewardVideoActivity page = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        ShadowWebView shadow = shadowOf((WebView) page.findViewById(R.id.qfq_self_video_webView));
        BackendTestSupport.await(() -> shadow.getLastLoadDataWithBaseURL() != null || page.isFinishing());

        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge) shadow.getJavascriptInterface("QFQAd");
        bridge.onAdVideoInfo("{\"time\":2}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        View close = page.findViewById(R.id.qfq_self_close_Rl);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
