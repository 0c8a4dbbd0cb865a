package app.privacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.igexin.sdk.PushManager;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.videoanswer.kuailai.R;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdSdkInitializer;
import ad.sdk.AdSdkManager;
import app.feature.newcomer.manager.NewcomerManager;
import app.info.LoginManager;
import app.dialer.LocalVideoTest;
import app.dialer.core.model.ShowListResponse;
import app.junk.PermissionChecker;
import app.network.BackendTestSupport;
import app.risk.AdRiskController;
import app.service.ServiceManager;
import app.support.NumberFormatter;
import app.privacy.ui.PrivacyActivity;
import app.pub.main.ui.notification.NotificationPermissionActivity;
import app.privacy.ui.SplashActivity;
import app.answer.video.widget.DoubleRewardView;
import app.base.BaseBridge;
import app.reward.AnswerTrueDialog;
import app.ui.video.pager.widget.VideoPagerView;
import app.usercenter.FeedHelper;
import app.usercenter.UserCenterViewModel;
import app.video.answer.ui.guide.activity.FirstAnswerGuideActivity;
import app.video.dialer.application.AppApplication;
import app.web.CommonWebFragment;
import host.Launch;
import localbackend.LocalBackend;
import prirodex.jferqd0.wqh3.recuhhas2.interaction.InteractionActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import pub.modules.newcomer.ui.NewcomerRewardDialog;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import ringapp.module.ring.page.ring.RingtoneDownloadActivity;
import ringapp.module.ring.page.ring.RingtoneSetResultActivity;
import ringtone.RingtoneBridge;
import risk.ui.RiskActivity;
import velderen.erafqwrv2.reuqqxddjn1.reward.CheckinActivity;
import velderen.erafqwrv2.reuqqxddjn1.reward.NewcomerRewardActivity;
import shared.framework.ringtone.ui.ringtone.RingtoneFragment;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app as a user starts it from the launcher of a fresh install, with nothing started or
 * supplied by the test: the home opens the splash over itself; on a first run the splash asks for
 * consent, after which the ad SDK starts, the device logs in through the local backend and the
 * splash ad shows and ends, back on the home, whose tabs come from the served config and whose
 * start steps then open their screens over it (Android pauses the home under each). The backend
 * calls that consent makes need the ad SDK started before them: in a new JVM (this class run on
 * its own) a start that misses it fails the process's first backend call for good.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    private LocalBackend backend;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private ActivityController<InteractionActivity> homeController;
    /** The intent of the screen that nextScreen saw open last. */
    private Intent lastScreen;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.startForNewProcess();
        Launch.createProviders();
        // The progress bar animates for 15 s; frames wait instead of jumping the clock to its end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void tearDown() {
        destroyStarted();
        ShadowChoreographer.reset();
        // A reported risk lasts as long as the process.
        ReflectionHelpers.setField(AdSdkInitializer.getSplashFacade(), "blocked", false);
        BackendTestSupport.stop(backend);
    }

    @Test
    public void firstRunGoesThroughConsentLoginAndTheSplashAdBackToTheHomesTabs() throws Exception {
        InteractionActivity home = launch();
        SplashActivity splash = splash(home);
        consent(splash);
        run(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertTrue(LoginManager.getInstance().isInitSuccess());
        // The backend bound the device to a user (v1/binduser).
        assertNotNull(AdSdkManager.getInstance().getModelId());
        // The ad was shown (its show hides the progress bar) before it ended; a timeout never shows it.
        assertEquals(View.GONE, splash.findViewById(R.id.ll_progress_container).getVisibility());
        // The splash opened nothing but the privacy screen: it ends back on the home.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        }

        List<String> tabs = tabs(home);
        // The newcomer manager works for the home (the splash it worked for first has ended).
        assertFalse(NewcomerManager.getInstance().isActivityGone());
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList("native_video_show", "native_cjs_show",
                "TT_DRAW_VIDEO_FULL_SCREEN", "QFQ_WEB", "QFQ_MINE")));
        // A tap on each tab shows its page.
        ViewGroup bar = home.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < tabs.size(); i++) {
            bar.getChildAt(i).performClick();
            frames(100);
            Fragment page = home.tabPager.getModule(i).getFragment();
            assertTrue(tabs.get(i), page.isAdded() && page.isVisible());
            if (page instanceof CommonWebFragment) {
                String url = shadowOf((android.webkit.WebView) ((CommonWebFragment) page).getWebView().getView()).getLastLoadedUrl();
                // A web tab's page comes from the backend, its url ending with the tab's key.
                assertTrue(url, url.startsWith(backend.getBaseUrl() + "page/") && url.endsWith("?tab=" + tabs.get(i)));
            }
        }
        // The quiz shows its first question, the user center the coins.
        Fragment quiz = home.tabPager.findModule("native_video_show").getFragment();
        run(() -> !text(quiz, R.id.tv_question).isEmpty());
        assertTrue(text(quiz, R.id.tv_question).endsWith("？"));
        Fragment mine = home.tabPager.findModule("QFQ_MINE").getFragment();
        assertEquals(String.valueOf(UserCenterViewModel.getInstance().getCoin()), text(mine, R.id.totalBeanTv));
    }

    @Test
    public void aConfigWithTabsForTheAppsChannelGivesTheHomeThoseTabs() throws Exception {
        backend.getService().setChannelTabs("SEARCH", "QFQ_MINE");
        assertEquals(Arrays.asList("SEARCH", "QFQ_MINE"), tabs(laterStart()));
    }

    @Test
    public void aLaterStartKeepsTheHomeWindowOutOfScreenshots() throws Exception {
        InteractionActivity home = laterStart();
        // The attributes that the shown window was last laid out with.
        WindowManager.LayoutParams shown = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(home.getWindow().getDecorView(), "getViewRootImpl"), "mWindowAttributes");
        assertTrue((shown.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void aLaterStartEndsOnTheHomeWhoseCallShowTabShowsTheFeedAndOpensADetail() throws Exception {
        InteractionActivity home = laterStart();
        List<String> tabs = tabs(home);
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList("RINGTONE", "CALL_SHOW", "SEARCH", "LOCAL_VIDEO", "VIRTUAL_CALL")));

        Fragment feed = openTab(home, "CALL_SHOW");
        ViewPager labels = feed.getView().findViewById(R.id.viewpager);
        run(() -> labels.getAdapter() != null && labels.getChildCount() > 0);
        assertEquals("推荐", labels.getAdapter().getPageTitle(0).toString());
        RecyclerView grid = ((FragmentPagerItemAdapter) labels.getAdapter()).getPage(0).getView().findViewById(R.id.recyclerView);
        run(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        List<?> shows = (List<?>) detail.getBundleExtra("argument_bundle").getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
        assertEquals(101, ((ShowListResponse.Show) shows.get(0)).getId());
    }

    @Test
    public void theRingtoneTabsPageSetsAServedRingtoneThroughItsBridgeAndARefusedPermissionShowsTheFailure() throws Exception {
        InteractionActivity home = laterStart();
        android.webkit.WebView web = ringtonePage(home);
        // The page that the tab loads lists the backend's ringtones and hands one to the bridge it names.
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher page = Pattern.compile("var rings = (.*);\\n.*?(\\w+)\\.setRing\\(").matcher(html);
        assertTrue(html, page.find());
        JSONObject ring = new JSONArray(page.group(1)).getJSONObject(0);
        RingtoneBridge bridge = (RingtoneBridge) shadowOf(web).getJavascriptInterface(page.group(2));
        Application app = RuntimeEnvironment.getApplication();
        BackendTestSupport.startDownloader();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);

        Dialog before = ShadowDialog.getLatestDialog();
        bridge.setRing("ringtone", "ring0", ring.toString());
        // The served config plays the ringtone's reward video first; the user watches it to the end.
        run(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        open(RingtoneDownloadActivity.class);
        Activity result = open(RingtoneSetResultActivity.class);
        File fetched = new File(Environment.getExternalStorageDirectory(),
                "Download/" + app.getPackageName() + "/ring/" + ring.getString("name") + ".aac");
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertArrayEquals(Files.readAllBytes(fetched.toPath()), Files.readAllBytes(new File(row.getString(0)).toPath()));
        }
        assertEquals("铃声设置成功！", popupText(cn.app_dialer.library.R.id.tv01));
        popupView(cn.app_dialer.library.R.id.btn01).performClick();
        run(result::isFinishing);
        assertTrue(result.isFinishing());

        // Another ringtone, without the right to change the system settings: the user leaves the
        // request that PermissionUtils opens without granting it.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // The bridge takes one call each 2 s of the wall clock; the user taps a moment later.
        Thread.sleep(2000);
        bridge.setRing("ringtone", "ring1", ring.toString());
        Intent ask = next(UtilsTransActivity.class);
        Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().pause().stop().destroy();
        open(RingtoneSetResultActivity.class);
        assertEquals("铃声设置失败", popupText(cn.app_dialer.library.R.id.tv01));
        assertEquals("请前往开启修改系统设置权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheRingtoneTabGoesBackInThePageThenToTheHomesOwnBackHandling() throws Exception {
        InteractionActivity home = laterStart();
        android.webkit.WebView web = ringtonePage(home);
        String first = shadowOf(web).getLastLoadedUrl();
        // The user opens a link of the page.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(first + "&page=2");
        int toasts = ShadowToast.shownToastCount();

        home.onBackPressed();
        assertEquals(first, web.getOriginalUrl());
        assertFalse(home.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());

        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLocalVideoTabListsTheDevicesVideosOnceTheUserGrantsAtTheSystemsRequest() throws Exception {
        Robolectric.setupContentProvider(LocalVideoTest.Media.class, MediaStore.AUTHORITY);
        InteractionActivity home = laterStart();
        Fragment page = openTab(home, "LOCAL_VIDEO");
        TextView ask = page.getView().findViewById(R.id.tv_get_permission);
        assertEquals(View.VISIBLE, ask.getVisibility());

        ask.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        run(() -> grid.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.INVISIBLE, ask.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aRightAnswerOnTheQuizTabWithAMultipleCodeOffersThePanelWhoseTapPaysItDoubled() throws Exception {
        InteractionActivity home = laterStart();
        Fragment quiz = openTab(home, "native_video_show");
        run(() -> !text(quiz, R.id.tv_question).isEmpty());
        ((VideoPagerView) quiz.getView().findViewById(R.id.listPlayerView)).selectPage(0);
        frames(10);
        long coins = UserCenterViewModel.getInstance().getCoin();

        // The backend's first question has answer one right; its reply carries a multiple code,
        // and the served config turns the double reward on.
        quiz.getView().findViewById(R.id.rl_answer_one).performClick();
        run(() -> UserCenterViewModel.getInstance().getCoin() == coins + 100);
        DoubleRewardView panel = quiz.getView().findViewById(R.id.view_answer_video_double_reward);
        run(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        panel.performClick();
        run(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotEquals(before, video);
        video.dismiss();
        run(() -> UserCenterViewModel.getInstance().getCoin() == coins + 200);
        assertEquals(coins + 200, UserCenterViewModel.getInstance().getCoin());
        Dialog doubled = ShadowDialog.getLatestDialog();
        assertTrue(doubled instanceof AnswerTrueDialog && doubled != video && doubled.isShowing());
    }

    @Test
    public void aStartThatFailedIsRetriedByATapOnceTheBackendIsBack() throws Exception {
        backend.stop();
        InteractionActivity home = launch();
        SplashActivity splash = splash(home);
        consent(splash);
        TextView status = splash.findViewById(R.id.tv_status);
        run(() -> "加载失败，点击重试".equals(status.getText().toString()));
        assertEquals("加载失败，点击重试", status.getText().toString());

        backend = BackendTestSupport.startBackend();
        splash.findViewById(R.id.ll_progress_container).performClick();
        run(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertTrue(tabs(home).contains("native_video_show"));
    }

    @Test
    public void aSplashClosedAfterAFailedStartHearsNothingOfTheNextStartsLogin() throws Exception {
        backend.stop();
        SplashActivity failed = splash(launch());
        consent(failed);
        TextView status = failed.findViewById(R.id.tv_status);
        run(() -> "加载失败，点击重试".equals(status.getText().toString()));
        destroyStarted();

        backend = BackendTestSupport.startBackend();
        SplashActivity splash = splash(launch());
        run(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertFalse(SplashActivity.isLoginDone(failed));
    }

    @Test
    public void theBoostScreenShowsItsFeedAdOnceTheAppHasStarted() throws Exception {
        InteractionActivity home = laterStart();

        // The device's memory, which a device always reports.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_600_000_000L;
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        PermissionChecker.getInstance().startScanRam(home, "checkin_multiple_feed", 0, "", 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<QfqScanRamActivity> controller = Robolectric.buildActivity(QfqScanRamActivity.class, intent).setup();
        started.add(controller);
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup adContainer = (ViewGroup) root.getChildAt(2);
        run(() -> adContainer.getChildCount() > 0);
        assertEquals("加速完成", ((TextView) root.getChildAt(0)).getText().toString());
        assertTrue(adContainer.getChildCount() > 0);
    }

    @Test
    public void pastTheHomesStartStepsANewUserGetsOneNewcomerScreenAndNoRiskScreen() throws Exception {
        newcomerScreen();
        InteractionActivity home = homeController.get();
        // While it is up nothing else opens: no second newcomer screen from the home's reward poll.
        run(() -> shadowOf(home).peekNextStartedActivity() != null, 3000);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aRiskReportedDuringTheSplashAdMakesTheHomeShowTheRiskScreen() throws Exception {
        InteractionActivity home = launch();
        SplashActivity splash = splash(home);
        consent(splash);
        run(() -> splash.findViewById(R.id.ll_progress_container).getVisibility() == View.GONE);
        // The ad risk check reports a risk, as AdRiskController does when a threshold is reached.
        AdSdkInitializer.getSplashFacade().report(true, AdRiskController.tooManyDisplaysReason, "displayCount:30 target:30");
        run(splash::isFinishing);
        shadowOf(home).clearNextStartedActivities();

        assertEquals(RiskActivity.class.getName(), nextScreen());
    }

    @Test
    public void theWebTabsPageSwitchesTheHomeToATabByItsKey() throws Exception {
        InteractionActivity home = laterStart();
        Fragment page = openTab(home, "QFQ_WEB");
        // The page's JavaScript calls the bridge that its web view carries.
        BaseBridge bridge = (BaseBridge) shadowOf((android.webkit.WebView) ((CommonWebFragment) page).getWebView().getView())
                .getJavascriptInterface("DRQFQ");
        bridge.switchTab("QFQ_MINE");
        int mine = tabs(home).indexOf("QFQ_MINE");
        run(() -> home.tabPager.getCurPageIndex() == mine);
        assertEquals(mine, home.tabPager.getCurPageIndex());
    }

    @Test
    public void aNewUserWhoClosesTheNewcomerScreenUnclaimedIsOfferedItByThePollOnlyTenMinutesLater() throws Exception {
        ActivityController<NewcomerRewardDialog> newcomer = Robolectric.buildActivity(NewcomerRewardDialog.class, newcomerScreen()).setup();
        started.add(newcomer);
        View close = newcomer.get().findViewById(R.id.iv_close);
        run(() -> close.getVisibility() == View.VISIBLE);
        Dialog before = ShadowDialog.getLatestDialog();
        close.performClick();
        // The close interstitial shows; its end closes the screen, and the user leaves what follows.
        run(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().dismiss();
        run(newcomer.get()::isFinishing);
        newcomer.pause().stop();
        shadowOf(homeController.get()).clearNextStartedActivities();
        homeController.resume();

        // Back on the home, its reward poll offers the day's check-in, not the newcomer reward again.
        assertEquals(CheckinActivity.class.getName(), nextScreen());
        homeController.resume();

        // Ten minutes after the newcomer screen (the rule reads the wall clock, which the looper's
        // time leaves alone, so the time it noted moves back), the next poll offers the reward.
        FeedHelper.lastShownTime -= 10 * 60 * 1000L;
        assertEquals(NewcomerRewardActivity.class.getName(), nextScreen());
    }

    @Test
    public void withTheTaskAppInstalledTheUserCenterSkipsTheDownloadCardAndShowsTheAdPageCard() throws Exception {
        PackageInfo taskApp = new PackageInfo();
        taskApp.packageName = "com.example.taskapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taskApp);
        ViewGroup cards = openTab(laterStart(), "QFQ_MINE").getView().findViewById(R.id.taskPnl);
        run(() -> cards.getChildCount() == 2);
        assertEquals(2, cards.getChildCount());
        assertEquals("任务中心", ((TextView) cards.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        assertEquals("看广告", ((TextView) cards.getChildAt(1).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void aPushClickOnAFreshInstallGoesThroughTheSplashToItsTabAndReportsTheClick() throws Exception {
        // The push SDK's notification starts the launcher with the message's extras.
        Intent push = new Intent()
                .putExtra("payload", Base64.encodeToString("{\"actionType\":\"switchTab\",\"actionValue\":\"RINGTONE\"}"
                        .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                .putExtra("gttask", "task-7").putExtra("gtaction", "60002").putExtra("gtmessageid", "msg-7");
        InteractionActivity home = launch(push);
        SplashActivity splash = splash(home);
        consent(splash);
        run(splash::isFinishing);

        int ringtone = tabs(home).indexOf("RINGTONE");
        run(() -> home.tabPager.getCurPageIndex() == ringtone);
        assertEquals(ringtone, home.tabPager.getCurPageIndex());
        assertTrue(PushManager.getInstance().getSentFeedback().contains("task-7/msg-7/60002"));
    }

    @Test
    public void withNotificationsOffTheHomesStartShowsTheNotificationPromptOnceADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        laterStart();
        next(NotificationPermissionActivity.class);

        // The user leaves the home and starts the app again the same day: its start steps end without the prompt.
        destroyStarted();
        InteractionActivity again = launch();
        SplashActivity splash = splash(again);
        run(splash::isFinishing);
        assertFalse(startSteps(again).contains(NotificationPermissionActivity.class.getName()));
    }

    @Test
    public void theNotificationPromptWaitsForTheExperimentsGroupThatOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        int experiment = NumberFormatter.getMetaInt(app, "ABTEST_4_OPEN_GETUI");
        backend.getService().addExperiment(experiment, "geTuiFalse");
        InteractionActivity home = laterStart();
        // The prompt's step asks for the user's group, which the config service keeps once answered.
        Map<?, ?> groups = ReflectionHelpers.getField(ReflectionHelpers.getField(ServiceManager.getConfigService(), "config"), "results");
        run(() -> groups.containsKey(experiment));
        assertTrue(groups.containsKey(experiment));
        List<String> opened = startSteps(home);
        assertFalse(opened.toString(), opened.contains(NotificationPermissionActivity.class.getName()));
    }

    /** Closes the screens that the test started, as leaving them does. */
    private void destroyStarted() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Taps the home's tab of this key; its page, once it has its view. */
    private static Fragment openTab(InteractionActivity home, String key) throws InterruptedException {
        ((ViewGroup) home.findViewById(R.id.bottom_tab_view)).getChildAt(tabs(home).indexOf(key)).performClick();
        Fragment page = home.tabPager.findModule(key).getFragment();
        run(() -> page.getView() != null);
        return page;
    }

    /**
     * A new user's start from the launcher up to the newcomer screen that the home's start steps
     * open; its intent.
     */
    private Intent newcomerScreen() throws InterruptedException {
        InteractionActivity home = launch();
        SplashActivity splash = splash(home);
        consent(splash);
        run(splash::isFinishing);
        shadowOf(home).clearNextStartedActivities();

        String screen = nextScreen();
        // The quiz's first-answer guide, which the served A/B config turns on, comes first when the
        // quiz is ready for it; the user leaves it.
        if (FirstAnswerGuideActivity.class.getName().equals(screen)) {
            homeController.resume();
            screen = nextScreen();
        }
        assertEquals(NewcomerRewardDialog.class.getName(), screen);
        return lastScreen;
    }

    /**
     * A start after the first: the app's setup that waits for the consent runs (the quiz's video
     * cache folder, the reload of the general config), the splash skips the privacy screen and
     * closes back onto the home.
     */
    private InteractionActivity laterStart() throws InterruptedException {
        AppApplication.videoCachePath = null;
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        InteractionActivity home = launch();
        SplashActivity splash = splash(home);
        run(splash::isFinishing);
        assertTrue(splash.isFinishing());
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(home.getCacheDir().getAbsolutePath() + "/local_video", AppApplication.videoCachePath);
        // The config service's reload keeps the user label group of the config it fetched.
        run(() -> ReflectionHelpers.getField(ServiceManager.getConfigService(), "userLabelAnchor") != null);
        assertNotNull(ReflectionHelpers.getField(ServiceManager.getConfigService(), "userLabelAnchor"));
        return home;
    }

    /** Runs the home's start steps up to the last, its reward poll; the screens that they open. */
    private static List<String> startSteps(InteractionActivity home) throws InterruptedException {
        List<String> opened = new ArrayList<>();
        run(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            return ReflectionHelpers.<Boolean>getField(home, "autoRefresh");
        });
        assertTrue(ReflectionHelpers.<Boolean>getField(home, "autoRefresh"));
        return opened;
    }

    /** Starts the launcher activity as Android does; it opens the default splash. */
    private InteractionActivity launch() {
        return launch(new Intent());
    }

    /** Starts the launcher activity with the extras of this intent (a notification's). */
    private InteractionActivity launch(Intent extras) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtras(extras);
        assertEquals(InteractionActivity.class.getName(), launcher.getComponent().getClassName());
        homeController = Robolectric.buildActivity(InteractionActivity.class, launcher).setup();
        started.add(homeController);
        return homeController.get();
    }

    /** Runs the frames until the app opens a screen, which pauses the home under it as Android does; its class. */
    private String nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        run(() -> (next[0] = shadowOf(homeController.get()).getNextStartedActivity()) != null);
        assertNotNull("no screen opened over the home", next[0]);
        homeController.pause();
        lastScreen = next[0];
        return next[0].getComponent().getClassName();
    }

    private SplashActivity splash(Activity home) throws InterruptedException {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("no splash over the home", intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        started.add(controller);
        SplashActivity splash = controller.get();
        run(() -> splash.getWindow().getDecorView().getViewRootImpl() != null);
        // A device shows the start screen's window; Robolectric's window session never does.
        ReflectionHelpers.callInstanceMethod(splash.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return splash;
    }

    private void consent(SplashActivity splash) {
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup();
        started.add(controller);
        Activity privacy = controller.get();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(ask.intent, shadowOf(privacy).getResultCode(), null);
    }

    /** Opens the home's RINGTONE tab, a ringtone web page; its web view once the page is loaded. */
    private static android.webkit.WebView ringtonePage(InteractionActivity home) throws InterruptedException {
        Fragment page = openTab(home, "RINGTONE");
        assertTrue(page instanceof RingtoneFragment);
        run(() -> page.isVisible() && shadowOf((android.webkit.WebView) ((RingtoneFragment) page).getWebView().getView()).getLastLoadedUrl() != null);
        android.webkit.WebView web = (android.webkit.WebView) ((RingtoneFragment) page).getWebView().getView();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("page/ringtone?tab=RINGTONE"));
        return web;
    }

    /** Runs frames until the app opens a screen of the given class, passing over others; its intent. */
    private static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        run(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        assertNotNull("no " + screen.getSimpleName() + " opened", next[0]);
        return next[0];
    }

    /** Starts the next screen of the given class that the app opens. */
    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, next(screen)).setup();
        started.add(controller);
        return controller.get();
    }

    /** The view of that id in the popup window that shows. */
    private static View popupView(int id) throws InterruptedException {
        View[] found = new View[1];
        run(() -> {
            for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
                found[0] = root.isShown() && found[0] == null ? find(root, id) : found[0];
            }
            return found[0] != null;
        });
        assertNotNull("no popup shows", found[0]);
        return found[0];
    }

    /** A popup's window holds its content as a child that findViewById does not search. */
    private static View find(View view, int id) {
        View found = view.getId() == id ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), id);
        }
        return found;
    }

    private static String popupText(int id) throws InterruptedException {
        return ((TextView) popupView(id)).getText().toString();
    }

    /** The names of the home's tabs, once it shows them. */
    private static List<String> tabs(InteractionActivity home) throws InterruptedException {
        run(() -> home.tabPager != null && home.tabPager.getPageSize() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; home.tabPager != null && i < home.tabPager.getPageSize(); i++) {
            IQfqModule module = home.tabPager.getModule(i);
            names.add(module.getConfig().getName());
        }
        return names;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs frames (and the clock) on the main looper until done, for at most 20 s of real time. */
    private static void run(BooleanSupplier done) throws InterruptedException {
        run(done, 20000);
    }

    private static void run(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(2);
        }
    }
}
