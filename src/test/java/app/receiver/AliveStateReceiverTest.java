package app.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The live-state alarm steps: armed at the first step when enabled, not at all when not. */
@RunWith(RobolectricTestRunner.class)
public class AliveStateReceiverTest {

    private static ShadowAlarmManager alarms(Application app) {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private static boolean armedAt(Application app, long triggerAtMs) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms(app).getScheduledAlarms()) {
            if (alarm.getType() == AlarmManager.ELAPSED_REALTIME_WAKEUP && alarm.getTriggerAtMs() == triggerAtMs) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theLiveStateAlarmWaitsTheFirstStepWhenEnabledAndNothingWhenNot() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode(AliveStateReceiver.class.getName() + "live_state_index", 0);
        long firstStep = SystemClock.elapsedRealtime() + 5 * 60 * 1000L;

        AliveStateReceiver.enabled = false;
        new AliveStateReceiver().onReceive(app, new Intent("QFQ_ACTIVE_STATE_RECEIVER"));
        assertFalse(armedAt(app, firstStep));

        AliveStateReceiver.enabled = true;
        try {
            // Without an ad config the steps are 5, 10, 10 and 25 minutes.
            new AliveStateReceiver().onReceive(app, new Intent("QFQ_ACTIVE_STATE_RECEIVER"));
            assertTrue("no alarm armed at the first step", armedAt(app, firstStep));
        } finally {
            AliveStateReceiver.enabled = false;
        }
    }
}
