/*
 * Sends a repeating broadcast that reports a "live_state" analytics event at growing intervals
 * while the app runs. register installs one shared receiver on the application context and fires
 * the first broadcast at once. Each onReceive, when enabled is set, asks getNextDelay for the wait
 * and books an exact wake-up alarm that re-sends the same action, so each delivery arms the next
 * one. The step index and the next due time are kept in default MMKV storage, so the progression
 * survives restarts.
 */
package app.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import sdk.ads.model.data.bean.AdConfig;
import sdk.ads.model.data.bean.AdConfig2;

import app.ads2.ReceiverCompat;

import ad.sdk.AdSdkManager;

import ad.bridge.SensorsTracker;

/**
 * 用于取活跃时长的广播
 */
public class AliveStateReceiver extends BroadcastReceiver {

    private static final String ACTION_ACTIVE_STATE = "QFQ_ACTIVE_STATE_RECEIVER";
    private static AliveStateReceiver instance;
    private static final String KEY_LIVE_STATE_INDEX = AliveStateReceiver.class.getName() + "live_state_index";
    private static final String KEY_LAST_TRACK_TIME = AliveStateReceiver.class.getName() + "last_track_live_state_time";
    private static PendingIntent alarmPendingIntent;
    /**
     * Checked at the top of onReceive; while false, deliveries neither track nor reschedule, which
     * ends the alarm chain.
     */
    public static boolean enabled = false;

    /**
     * In-memory due time; zero means getNextDelay has not run yet for this instance, and it is set
     * only on that first call.
     */
    private long nextTrackTime = 0;

    private long getNextDelay() {
        MMKV defMMKV = MMKV.defaultMMKV();
        // Minutes per step: step 0 waits 5, steps 1 and 2 wait 10, step 3 and beyond wait 25. A
        // configured array replaces this only when it has exactly four entries.
        int[] defaultInterval = new int[]{5, 10, 10, 25};
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfig adConfigTemplate = null;
        if (adConfig != null) {
            adConfigTemplate = adConfig.getTemplate();
        }
        int[] interval = defaultInterval;
        if (adConfigTemplate != null) {
            int[] localInterval = adConfigTemplate.getLiveStateInterval();
            if (localInterval != null && localInterval.length == 4) {
                interval = localInterval;
            }
        }
        int index = defMMKV.decodeInt(KEY_LIVE_STATE_INDEX, 0);
        long now = System.currentTimeMillis();
        long delay;
        if (nextTrackTime == 0) {
            // 首次调用只等待一个间隔
            delay = interval[Math.min(index, 3)] * 60 * 1000L;
            nextTrackTime = now + delay;
        } else {
            long trackTime = nextTrackTime;
            // While the in-memory time is still ahead, the remaining time is returned; once it has
            // passed, the persisted due time decides every later call.
            if (trackTime <= now) {
                trackTime = defMMKV.decodeLong(KEY_LAST_TRACK_TIME);
                // 判断当前时间是否已经超过nextTrackTime 以及超过 本地存储里的nextTrackTime
                if (now >= trackTime) {
                    SensorsTracker.track("live_state", null);
                    int nextIndex = index + 1;
                    // Example: with defaults and stored index 1, the next due time is now plus
                    // interval[2], 10 minutes; indexes of 3 or more clamp to interval[3], 25
                    // minutes.
                    trackTime = now + interval[Math.min(nextIndex, 3)] * 60 * 1000L;
                    defMMKV.encode(KEY_LAST_TRACK_TIME, trackTime);
                    // The stored index stops at 4: index 3 stores 4, index 4 fails this test and
                    // stays 4, and the clamp keeps 25 minutes.
                    if (index < interval.length) {
                        defMMKV.encode(KEY_LIVE_STATE_INDEX, nextIndex);
                    }
                }
            }
            delay = trackTime - now;
        }
        return delay;
    }

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ACTIVE_STATE);
        if (instance == null) {
            instance = new AliveStateReceiver();
        }
        ReceiverCompat.registerReceiver(context.getApplicationContext(), instance, filter, false);
        // 立即触发一次
        sendActiveAction(context);
    }

    // 发送活跃状态广播
    public static void sendActiveAction(Context context) {
        if (context != null) {
            context.getApplicationContext().sendBroadcast(new Intent(ACTION_ACTIVE_STATE));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            return;
        }
        // 注册下次定时操作
        long delay = getNextDelay();
        if (context != null) {
            AlarmManager manager = context.getSystemService(AlarmManager.class);
            if (manager != null) {
                if (alarmPendingIntent != null) {
                    // 取消这个pendingintent
                    manager.cancel(alarmPendingIntent);
                    alarmPendingIntent.cancel();
                    alarmPendingIntent = null;
                }
                Intent in = new Intent(ACTION_ACTIVE_STATE);
                // A fresh random request code is used each time; the previous intent was cancelled
                // just above, so the static field holds only the newest alarm.
                alarmPendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, alarmPendingIntent);
            }
        }
    }
}
