package app.feature.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import app.network.BackendTestSupport;
import app.sdk.checkin.ui.activity.NewcomerCheckInActivity;
import app.service2.NewcomerService;
import httpclient.HttpRequest;
import localbackend.LocalBackend;
import model.CheckinState;
import pub.modules.newcomer.ui.NewcomerRewardDialog;

/**
 * The newcomer manager as the host's screens drive it: attaching loads the setting from
 * Home/GetCheckinSetting (local backend, a new user), the alarms start NewcomerService, which opens
 * the due screen, and the check-in reminder is re-armed, dropped in the background and restored in
 * the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerManagerTest {
    private static final String CHECK_IN = "NewcomerService_check_in";

    private LocalBackend backend;
    private Activity activity;
    private NewcomerManager manager;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        // Logged in, as after LoginManager's login: the manager does nothing for a logged-out user.
        BackendTestSupport.bindUser();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = NewcomerManager.getInstance();
        NewcomerManager.setNextCheckTime(manager, 0L);
        // No check-in dialog is up (a dialog left by another test would block a new one).
        NewcomerCheckInActivity.sActive = false;
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private CheckinState attach(boolean fromSplash) throws InterruptedException {
        NewcomerManager.getSettingLiveData(manager).setValue(null);
        if (fromSplash) {
            manager.attachFromSplash(activity);
        } else {
            manager.attachFromMain(activity);
        }
        BackendTestSupport.await(() -> manager.getSetting() != null);
        assertNotNull("no setting from Home/GetCheckinSetting", manager.getSetting());
        return manager.getSetting();
    }

    /** What an alarm of the manager does: start the service with the alarm's action. */
    private void fire(String action) {
        Robolectric.buildService(NewcomerService.class, new Intent(activity, NewcomerService.class).setAction(action))
                .create().startCommand(0, 1);
    }

    private ShadowAlarmManager.ScheduledAlarm checkInAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm found = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation != null && CHECK_IN.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                found = alarm;
            }
        }
        return found;
    }

    @Test
    public void theNewcomerAlarmOpensTheNewcomerRewardFirst() throws Exception {
        assertTrue(attach(false).isRewardAvailable());

        fire("NewcomerService_newcomer");
        Intent[] started = new Intent[1];
        BackendTestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(NewcomerRewardDialog.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void theCheckInAlarmOpensTheCheckInDialogOfTheEntrySource() throws Exception {
        attach(false);
        fire(CHECK_IN);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pub.modules.newcomer.ui.NewcomerCheckinDialog.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("isLatestData", true));

        attach(true);
        fire(CHECK_IN);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.pub.newcomer.ui.checkin.NewcomerCheckinDialog.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEntryWithoutDayWithdrawGoesOnToTheCheckIn() throws Exception {
        attach(false);
        // The setting says no day withdraw (npWithdraw 0) and nothing to skip after the newcomer.
        CheckinState setting = manager.getSetting();
        setting.npWithdraw = 0;
        setting.afterNp = false;

        manager.onEntryClicked(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pub.modules.newcomer.ui.NewcomerCheckinDialog.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theCheckInReminderIsRearmedAfterACheckIn() throws Exception {
        CheckinState setting = attach(false);
        assertTrue(setting.checkInCount > 0 && setting.autoOpen);
        manager.rescheduleCheckIn();
        ShadowAlarmManager.ScheduledAlarm alarm = checkInAlarm();
        assertNotNull(alarm);
        assertEquals(SystemClock.elapsedRealtime() + 600000L, alarm.getTriggerAtMs());

        // Checked in on the server and reloaded: none left today, and the window no longer opens
        // by itself, so the pending reminder is dropped.
        assertTrue(BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Home/Checkin").addParam("checkinType", 1)).success);
        CheckinState[] reloaded = new CheckinState[1];
        manager.fetchSetting(state -> reloaded[0] = state);
        BackendTestSupport.await(() -> reloaded[0] != null);
        assertEquals(0, reloaded[0].checkInCount);
        manager.rescheduleCheckIn();
        assertNull(checkInAlarm());

        // Where it still opens by itself, a week not yet done waits for the day's end (at least ten
        // minutes out).
        manager.getSetting().autoOpen = true;
        manager.rescheduleCheckIn();
        alarm = checkInAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.getTriggerAtMs() >= SystemClock.elapsedRealtime() + 600000L);
    }

    @Test
    public void theBackgroundDropsTheReminderAndTheForegroundRestoresIt() throws Exception {
        attach(false);
        // show registers the process lifecycle observer.
        manager.show(activity, null);
        BackendTestSupport.await(() -> shadowOf(activity).getNextStartedActivity() != null);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        manager.rescheduleCheckIn();
        long due = checkInAlarm().getTriggerAtMs();

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertNull(checkInAlarm());

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(checkInAlarm());
        assertEquals(due, checkInAlarm().getTriggerAtMs());
    }
}
