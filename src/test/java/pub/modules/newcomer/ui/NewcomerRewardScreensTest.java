package pub.modules.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.feature.newcomer.manager.NewcomerManager;
import app.network.BackendTestSupport;
import httpclient.HttpRequest;
import localbackend.LocalBackend;

/**
 * The newcomer reward claimed with a video, and the screens after a daily check-in of this family
 * (CheckinResultActivity and CoinRewardDialog), as their callers start them, against the local
 * backend (a new, logged-in user whose setting asks for a reward video, npVideoType 1).
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardScreensTest {
    private LocalBackend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        NewcomerManager manager = NewcomerManager.getInstance();
        NewcomerManager.getSettingLiveData(manager).setValue(null);
        // From the main screen, as the home does: the setting comes from Home/GetCheckinSetting.
        manager.attachFromMain(Robolectric.buildActivity(Activity.class).setup().get());
        BackendTestSupport.await(() -> manager.getSetting() != null);
        assertNotNull(manager.getSetting());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        BackendTestSupport.stop(backend);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        BackendTestSupport.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Closes the ad stand-in's full-screen video that came up after {@code before}. */
    private static void closeVideo(Dialog before) {
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertNotSame(before, video);
        video.dismiss();
    }

    @Test
    public void theNewcomerRewardIsClaimedAfterTheSpinnerAndTheVideo() throws Exception {
        NewcomerRewardDialog dialog = start(NewcomerRewardDialog.class, new Intent());
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) dialog.findViewById(R.id.tv_unit)).getText().toString());

        Dialog before = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent spinner = shadowOf(dialog).getNextStartedActivity();
        assertEquals(SpinnerActivity.class.getName(), spinner.getComponent().getClassName());
        SpinnerActivity spin = start(SpinnerActivity.class, spinner);
        assertEquals("+3000.0金币", ((TextView) spin.findViewById(com.reward.newcomer.R.id.tv_content)).getText().toString());

        // Two seconds on, the reward video plays; once it closes, Home/DoFirst pays the reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        closeVideo(before);
        Intent result = awaitStarted(dialog);
        assertEquals(NewcomerRewardResultDialog.class.getName(), result.getComponent().getClassName());
        assertEquals("3000.0", result.getStringExtra("coin"));
        assertEquals("金币", result.getStringExtra("unit"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theCheckInResultDoublesTheRewardThroughAVideo() throws Exception {
        // A normal check-in without a video: the reply carries the key of its double.
        JSONObject checkin = BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Home/Checkin")
                .addParam("checkinType", 1)).model;
        JSONObject multiple = checkin.getJSONObject("mutiple");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultActivity.launch(caller, checkin.getInt("coin"), multiple.getInt("mutiple"), multiple.getString("key"));
        CheckinResultActivity screen = start(CheckinResultActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("100", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_multiple).getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        closeVideo(before);
        // Charge/MultipleDo pays the double, shown in the coin reward screen.
        Intent reward = awaitStarted(screen);
        assertEquals(CoinRewardDialog.class.getName(), reward.getComponent().getClassName());
        assertEquals("100", reward.getStringExtra("rewardCount"));
        assertEquals("金币", reward.getStringExtra("rewardUnit"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCheckInResultsCloseButtonIsReportedLikeItsOtherButtons() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultActivity.launch(caller, 100, 2, "key");
        CheckinResultActivity screen = start(CheckinResultActivity.class, shadowOf(caller).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());

        JSONObject[] event = new JSONObject[1];
        BackendTestSupport.await(() -> {
            for (JSONObject record : backend.getService().getRecords()) {
                if ("SensorsData/Track".equals(record.optString("kind")) && "checkinWindows".equals(record.optString("eventName"))) {
                    event[0] = record;
                }
            }
            return event[0] != null;
        });
        assertNotNull(event[0]);
        JSONObject sensorData = new JSONObject(new String(
                Base64.decode(event[0].getString("_sensorData"), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("关闭按钮点击", sensorData.getString("checkin_event"));
    }

    @Test
    public void theCoinRewardClosesOnItsButtonOnceTheCountdownIsOver() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CoinRewardDialog.showCoinReward(caller, "200");
        CoinRewardDialog screen = start(CoinRewardDialog.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("200", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) screen.findViewById(R.id.tv_unit)).getText().toString());
        TextView countdown = screen.findViewById(R.id.tv_countdown);
        assertEquals("红包到账中(1s)", countdown.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, countdown.getVisibility());
        View close = screen.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        // The close icon forwards to the button, which closes the screen (no close video is set).
        close.performClick();
        assertTrue(screen.isFinishing());
    }
}
