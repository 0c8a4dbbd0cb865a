/*
 * Receives the service intents built by NewcomerManager's alarms and routes them by action to the
 * shared NewcomerManager instance. The newcomer action reopens the newcomer flow, and the check-in
 * action opens the check-in dialog. The service never binds. A null intent, or any other action,
 * does nothing beyond returning the default start result.
 */
package app.service2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.feature.newcomer.manager.NewcomerManager;

public class NewcomerService extends Service {
    public static void logCall(long startTime, long endTime, String methodName, String extra) {
    }

    public static void logTiming(float timeRatio, float progressRatio, long durationMs, float scaleFactor) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can arrive as null, so the action is read only when an intent exists. A null
        // action then matches neither branch below.
        String action = intent == null ? null : intent.getAction();
        logTiming(0.9793124F, 0.6070846F, 4494984754031392353L, 0.9363575F);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerManager.getInstance().showNewcomer();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().showCheckIn();
        }
        logTiming(0.5165453F, 0.7423353F, 1292274447361065329L, 0.603062F);
        return super.onStartCommand(intent, flags, startId);
    }
}
