package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.timer.TimerReceiver;

/** The 30 s visit counter: each timer broadcast counts at most one visit per 30 s and re-arms. */
@RunWith(RobolectricTestRunner.class)
public class TimerReceiverTest {
    private static final String COUNT_KEY = SensorsReporter.class.getName() + ".count";
    private static final String LAST_COUNT_KEY = SensorsReporter.class.getName() + ".last_count_time";
    private static final String LAST_UPLOAD_KEY = SensorsReporter.class.getName() + ".last_upload_time";

    @Test
    public void aTickCountsOneVisitPerThirtySecondsAndArmsTheNextTick() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(COUNT_KEY, 0);
        kv.encode(LAST_COUNT_KEY, 0L);
        // The next upload is not due, so the tick only counts.
        kv.encode(LAST_UPLOAD_KEY, Long.MAX_VALUE);

        new TimerReceiver().onReceive(app, new Intent(TimerReceiver.ACTION_TIMER));
        assertEquals(1, kv.decodeInt(COUNT_KEY));
        // A second tick within the same 30 s is not counted.
        new TimerReceiver().onReceive(app, new Intent(TimerReceiver.ACTION_TIMER));
        assertEquals(1, kv.decodeInt(COUNT_KEY));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == SystemClock.elapsedRealtime() + 30000L) {
                next = alarm;
            }
        }
        assertNotNull("no tick armed 30 s ahead", next);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, next.getType());
    }
}
