package app.pub.newcomer.ui.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.network.BackendTestSupport;
import app.sdk.checkin.ui.activity.NewcomerCheckInActivity;
import localbackend.LocalBackend;

/**
 * The daily check-in dialog (the red-packet one) as Android starts it, against the local backend:
 * it loads the week from Home/GetCheckinSetting, and once the wait before the next check-in has
 * run out a normal check-in posts Home/Checkin and shows the day's coins in the reward popup.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinDialogTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        // Logged in, as after LoginManager's login: the setting is fetched only for a logged-in user.
        BackendTestSupport.bindUser();
        NewcomerCheckInActivity.sActive = false;
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void aNormalCheckInPaysTheDayAndShowsTheRewardPopup() throws Exception {
        // Frames come at the device's pace: the dialog's endless pulse and Lottie would otherwise
        // run frame after frame without the clock moving on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        NewcomerCheckinDialog dialog = Robolectric.buildActivity(NewcomerCheckinDialog.class,
                new Intent().putExtra("isLatestData", false)).setup().get();
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return dialog.checkInData != null;
        });
        assertNotNull("no setting from Home/GetCheckinSetting", dialog.checkInData);
        // Day 1 of a new user is the one to claim.
        TextView day1 = dialog.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title);
        assertEquals("可领" + dialog.checkInData.checkInCount + "次", day1.getText().toString());

        // The normal button shows once the wait before the next check-in has run out (none on a day
        // not checked in yet).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(dialog.checkInData.countdownSeconds + 1));
        Button normal = dialog.findViewById(R.id.btn_normal);
        assertEquals(View.VISIBLE, normal.getVisibility());
        normal.performClick();

        Intent[] popup = new Intent[1];
        // The reply is waited for frame by frame, the clock moving on as it does on a device.
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return (popup[0] = shadowOf(dialog).getNextStartedActivity()) != null;
        });
        assertNotNull(popup[0]);
        assertEquals(CheckinResultDialog.class.getName(), popup[0].getComponent().getClassName());
        JSONObject model = new JSONObject(popup[0].getStringExtra("ext_popwindow_model"));
        assertEquals("100", model.getString("rewardCount"));
        dialog.finish();
    }

    @Test
    public void aWaitOfAnHourAndOneMinuteShowsOneMinute() {
        NewcomerCheckinDialog dialog = Robolectric.buildActivity(NewcomerCheckinDialog.class).get();
        // Past a whole hour only the rest shows, as minutes and seconds.
        assertEquals("01:00", dialog.formatCountdown(3660));
    }
}
