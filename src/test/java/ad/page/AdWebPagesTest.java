package ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ad.sdk.AdSdkInitializer;
import ads.pulldialog.PullVideoDialog1Activity;
import ads.pulldialog.PullVideoDialog2Activity;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import sdk.ads.model.data.bean.BrowserConfig;

/**
 * The H5 pages of the ad SDK: WebViewActivity (the QFQ and QFQ2019 bridges; a task result opens
 * the "+N" pull dialogs, then the video of the dialog's ad code) and ExtWebActivity (a toolbar
 * page whose other-scheme links go to an outside app).
 */
@RunWith(RobolectricTestRunner.class)
public class AdWebPagesTest {

    private static final String PAGE = "https://web.app.example/page/task";

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
            + "\"position\":[{\"code\":\"task_video\",\"csj\":\"csj_p\",\"csj_un\":\"un_p\",\"csj_unEnable\":1}]"
            + "}}";

    @Before
    public void setUp() throws Exception {
        AdPageTestSupport.initAds(CONFIG);
        AdSdkInitializer.initAdSdk((Application) RuntimeEnvironment.getApplication(), "app", "5001", false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    private static android.webkit.WebView systemView(com.tencent.smtt.sdk.WebView view) {
        return (android.webkit.WebView) view.getView();
    }

    private static WebViewActivity openWebPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startActivity(caller, new BrowserConfig.Builder().url(PAGE).title("任务").build());
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void webPageLoadsWithBothBridges() {
        WebViewActivity page = openWebPage();
        android.webkit.WebView view = systemView(page.getWebViewInstance());

        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(shadowOf(view).getJavascriptInterface("QFQ2019") instanceof JsBridge);
    }

    @Test
    public void taskResultsOpenThePullDialogsAndThenTheVideo() {
        WebViewActivity page = openWebPage();
        ShadowChoreographer.setPaused(true);

        page.onResult(1, "{\"adConfig\":{\"time\":2,\"adCode\":\"task_video\",\"adType\":4},"
                + "\"textInfo\":{\"preDesc\":\"+\",\"number\":50,\"unit\":\"金币\"}}");
        Intent first = shadowOf(page).getNextStartedActivity();
        assertEquals(PullVideoDialog1Activity.class.getName(), first.getComponent().getClassName());
        assertNotNull(first.getSerializableExtra("ext_pull_video_dialog_model"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        page.onResult(2, "{\"text1\":\"恭喜获得红包\",\"text2\":\"看视频领取\","
                + "\"adConfig\":{\"time\":2,\"adCode\":\"task_video\",\"adType\":4}}");
        Intent second = shadowOf(page).getNextStartedActivity();
        assertEquals(PullVideoDialog2Activity.class.getName(), second.getComponent().getClassName());
        PullVideoDialog2Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, second).setup().get();
        assertEquals("恭喜获得红包", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isFinishing());
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void extWebToolbarRefreshesGoesBackAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class)
                .putExtra("ext_webView_from_url", PAGE)
                .putExtra("ext_webView_pageconfig", "{\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":true}}");
        ExtWebActivity page = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
        android.webkit.WebView view = systemView(page.findViewById(R.id.tbsWebview));
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());

        page.findViewById(R.id.refresh_iv).performClick();
        assertEquals(1, shadowOf(view).getReloadInvocations());

        shadowOf(view).setCanGoBack(true);
        page.findViewById(R.id.back_iv).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    /** An app outside this one whose activity opens the link. */
    private static void installOutsideApp(Uri link, String packageName, String activityName) {
        ResolveInfo outside = new ResolveInfo();
        outside.activityInfo = new ActivityInfo();
        outside.activityInfo.packageName = packageName;
        outside.activityInfo.name = activityName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), outside);
    }

    @Test
    public void extWebOtherSchemeGoesToAnOutsideApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class)
                .putExtra("ext_webView_from_url", PAGE);
        ExtWebActivity page = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
        android.webkit.WebView view = systemView(page.findViewById(R.id.tbsWebview));
        Uri link = Uri.parse("weixin://dl/business/?t=abc");
        installOutsideApp(link, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.toString()));

        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getData());
        assertFalse(page.isFinishing());
    }

    @Test
    public void webPageKeepsItsOwnHostsLinksAndSendsOtherHostsOutside() {
        WebViewActivity page = openWebPage();
        android.webkit.WebView view = systemView(page.getWebViewInstance());
        String own = "https://web.app.example/page/task/detail";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own));
        assertEquals(own, shadowOf(view).getLastLoadedUrl());

        Uri link = Uri.parse("https://other.example/offer");
        installOutsideApp(link, "com.android.browser", "com.android.browser.BrowserActivity");
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.toString()));

        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        assertEquals(link, shadowOf(page).getNextStartedActivity().getData());
    }

    @Test
    public void webPageOpenedThroughTheHelperShowsItsTitleAndBackButton() {
        WebViewActivity page = openWebPage();

        assertEquals("任务", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_iv).getVisibility());
    }

    @Test
    public void webPageBackButtonGoesBackThenCloses() {
        WebViewActivity page = openWebPage();
        android.webkit.WebView view = systemView(page.getWebViewInstance());

        shadowOf(view).setCanGoBack(true);
        page.findViewById(R.id.back_iv).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadowOf(view).setCanGoBack(false);
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
