package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.startup.InitializationProvider;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import ad.sdk.AdSdkManager;
import app.network.BackendTestSupport;
import app.privacy.ui.SplashManager;
import app.reward.model.CheckinConfig;
import app.reward.model.UserWallet;
import app.usercenter.UserCenterViewModel;
import localbackend.LocalBackend;
import prirodex.jferqd0.wqh3.recuhhas2.interaction.InteractionActivity;
import task.TaskManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import velderen.erafqwrv2.reuqqxddjn1.reward.NewcomerRewardActivity;
import velderen.erafqwrv2.reuqqxddjn1.reward.VideoRewardActivity;

/**
 * The home screen (InteractionActivity on BaseTabActivity, BaseMainActivity2 and BaseHomeActivity)
 * against the local backend. Its splash is refused through SplashManager's intercept, so the
 * splash result reaches the home at once and the home shows its content; a login result is handed
 * on as the home's login callbacks hand it on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private LocalBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // Back presses and taps are timed from a clock well past its start.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    /** The homes a test started: closed after it, so that no late network answer lays them out again. */
    private static final List<ActivityController<InteractionActivity>> STARTED = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<InteractionActivity> controller : STARTED) {
            controller.pause().stop().destroy();
        }
        STARTED.clear();
        SplashManager.getInstance().setIntercept(null);
        QfqPreferencesUtil.putInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        BackendTestSupport.stop(backend);
    }

    private static ActivityController<InteractionActivity> start() {
        SplashManager.getInstance().setIntercept(code -> false);
        ActivityController<InteractionActivity> controller = Robolectric.buildActivity(InteractionActivity.class).setup();
        STARTED.add(controller);
        SplashManager.getInstance().setIntercept(null);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Intent started(Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static Intent startedPage(Activity activity, String path) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            String url = intent.getStringExtra("ext_webView_from_url");
            if (url != null && url.contains(path)) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void theExitBroadcastClosesTheHome() {
        InteractionActivity home = start().get();
        app.sendBroadcast(new Intent("EXIT_APP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwiceSendsTheAppToTheBackground() {
        InteractionActivity home = start().get();
        home.onBackPressed();
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theNewcomerCheckOpensTheNewcomerPageForTheHome() throws Exception {
        // The app runs with rewards on, and the last newcomer page is long past.
        QfqPreferencesUtil.putInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 1);
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        InteractionActivity home = start().get();

        home.resumeAutoRefresh();
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        BackendTestSupport.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            if (next != null && next.requestCode == BaseHomeActivity.REQUEST_CODE_REWARD) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        assertEquals(NewcomerRewardActivity.class.getName(), opened[0].intent.getComponent().getClassName());
    }

    @Test
    public void theNewcomerResultShowsTheRewardOrTheCheckInEntry() {
        InteractionActivity home = start().get();
        UserCenterViewModel.getInstance().checkinVisibleLiveData.setValue(false);

        home.onActivityResult(BaseHomeActivity.REQUEST_CODE_REWARD, Activity.RESULT_OK, new Intent().putExtra("reject", true));
        assertEquals(Boolean.TRUE, UserCenterViewModel.getInstance().checkinVisibleLiveData.getValue());
        assertNull(started(home, VideoRewardActivity.class));

        home.onActivityResult(BaseHomeActivity.REQUEST_CODE_REWARD, Activity.RESULT_OK,
                new Intent().putExtra("count", 2.5f).putExtra("unit", "元"));
        Intent reward = started(home, VideoRewardActivity.class);
        assertNotNull(reward);
        assertEquals("+2.5元", reward.getStringExtra("data"));
    }

    @Test
    public void theWalletIsReloadedWhenTheHomeResumes() throws Exception {
        ActivityController<InteractionActivity> controller = start();
        InteractionActivity home = controller.get();
        home.onLoginStateChanged(true);
        assertTrue(home.initialized);
        BackendTestSupport.settle(2000);

        UserWallet unknown = new UserWallet();
        unknown.setCoin(-1);
        UserCenterViewModel.getInstance().updateWallet(unknown);
        // A resume may show the splash again; it is refused as at the start.
        SplashManager.getInstance().setIntercept(code -> false);
        controller.pause().resume();
        SplashManager.getInstance().setIntercept(null);
        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() != -1);
        assertTrue(UserCenterViewModel.getInstance().getCoin() >= 0);
    }

    @Test
    public void theRewardPollCountsOnlyTheTimeTheHomeIsShown() throws Exception {
        ActivityController<InteractionActivity> controller = start();
        InteractionActivity home = controller.get();
        home.onLoginStateChanged(true);
        BackendTestSupport.settle(2000);
        // A reward cycle that began 30 s ago with the home shown since: half the minute that a poll waits.
        home.resumeTime = System.currentTimeMillis() - 30000;
        home.resumeAutoRefresh();
        // A poll asks for the check-in setting, which opens a reward screen or shows the check-in entry.
        UserCenterViewModel.getInstance().checkinVisibleLiveData.setValue(false);

        // Away and back twice: those 30 s count once, so the poll still waits.
        SplashManager.getInstance().setIntercept(code -> false);
        controller.pause().resume().pause().resume();
        SplashManager.getInstance().setIntercept(null);
        BackendTestSupport.settle(2000);
        assertEquals(Boolean.FALSE, UserCenterViewModel.getInstance().checkinVisibleLiveData.getValue());
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(home).getNextStartedActivityForResult()) != null) {
            assertNotEquals(BaseHomeActivity.REQUEST_CODE_REWARD, next.requestCode);
        }
    }

    @Test
    public void aPushPayloadSwitchesToItsSpecialPage() {
        // The app packages the Getui push: its app id in the manifest, its initializer in the
        // androidx.startup provider.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("GETUI_APPID", "getui-app");
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = app.getPackageName();
        provider.name = InitializationProvider.class.getName();
        provider.authority = app.getPackageName() + ".androidx-startup";
        provider.metaData = new Bundle();
        provider.metaData.putString("qlib.core.getui.sdk.GeTuiInitializer", "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);

        ActivityController<InteractionActivity> controller = start();
        InteractionActivity home = controller.get();
        home.onTabChanged(true, true);
        shadowOf(Looper.getMainLooper()).idle();

        String json = "{\"actionType\":\"switchTab\",\"actionValue\":\"qfq_web_idiom\"}";
        String payload = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        controller.newIntent(new Intent(app, InteractionActivity.class).putExtra("payload", payload));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(startedPage(home, "game/idiom"));
    }

    @Test
    public void aSignInStateEndsTheSignStepAndMarksTheTasksChanged() {
        InteractionActivity home = start().get();
        MutableLiveData<CheckinConfig> feed = (MutableLiveData<CheckinConfig>) UserCenterViewModel.getInstance().getFeedLiveData();
        feed.setValue(null);
        TaskManager.getInstance().setChanged(false);

        home.createSignTask().run();
        assertFalse(TaskManager.getInstance().isChanged());

        CheckinConfig signed = new CheckinConfig();
        signed.setIscheckin(true);
        feed.setValue(signed);
        assertTrue(TaskManager.getInstance().isChanged());
        home.onCleanup();
    }
}
