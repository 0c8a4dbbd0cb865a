/*
 * Broadcast receiver that reports an app visit each time it fires, then schedules its own next
 * firing 30 seconds later, forming a self-repeating chain. The static pending field links
 * consecutive runs: each run cancels the alarm left by the previous one before arming a new one,
 * so within one process at most one alarm from this class is outstanding.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Random;

import app.tracking.SensorsReporter;

public class TimerReceiver extends BroadcastReceiver {

    public static final String ACTION_TIMER = TimerReceiver.class.getName() + ".QFQ_TIMER";

    private static PendingIntent pending;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Runs before the null checks, so the visit is reported even when rescheduling is skipped;
        // a missing context or AlarmManager ends the chain.
        SensorsReporter.recordAppVisit();

        if (context == null) {
            return;
        }
        AlarmManager am = context.getSystemService(AlarmManager.class);
        if (am == null) {
            return;
        }
        if (pending != null) {
            am.cancel(pending);
            pending.cancel();
            pending = null;
        }

        // 每 30 秒重新调度一次自身
        Intent timerIntent = new Intent(ACTION_TIMER);
        // A random request code makes each PendingIntent distinct instead of matching an earlier
        // one; the delay is 30 * 1000L = 30000 ms added to elapsedRealtime, computed as a long.
        pending = PendingIntent.getBroadcast(context, new Random().nextInt(), timerIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 30 * 1000L, pending);
    }
}
