/*
 * Decides, for a logged-in user, which newcomer reward, withdraw or daily check-in screen to open.
 * A POST to Home/GetCheckinSetting yields a CheckinState, which is cached in settingLiveData and
 * chooses between the reward dialog, the day-withdraw activity, a check-in dialog or a delayed
 * alarm. Alarms start NewcomerService, which calls back into showNewcomer or showCheckIn. The due
 * times of those alarms live in nextNewcomerTime and nextCheckTime on the elapsedRealtime clock. A
 * process lifecycle observer cancels both alarms when the app leaves the foreground and, on
 * return, either shows what is due or re-arms it. An activity must be attached first, because
 * intents, alarms and dialogs all use the stored one.
 */
package app.feature.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.helpers.ResultCallback;

import app.support.DateUtils;
import app.support.HttpRequestBuilder;
import app.support.PendingIntentCompat;
import app.support.ToastHelper;

import app.service.RequestCallbackKt;
import app.service.RequestService;
import app.service.ServiceManager;

import model.CheckinState;

import vch.qqf.common.utils.QfqStringUtil;

import app.service2.NewcomerService;
import app.usercenter.FeedHelper;
import app.pub.newcomer.ui.checkin.NewcomerCheckinDialog;
import pub.modules.newcomer.ui.NewcomerRewardDialog;
import app.features.newcomer.ui.withdraw.DayWithdrawActivity;

public class NewcomerManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * Created eagerly and shared by every caller, including NewcomerService, so due times, the
     * stored activity and the cached setting are common to all of them.
     */
    private static NewcomerManager instance = new NewcomerManager();

    private LifecycleObserver lifecycleObserver;
    /**
     * Elapsed-realtime moment at which the check-in prompt is due. A value of 0 means nothing is
     * scheduled, and the show paths treat 0 as free to open or schedule now.
     */
    private long nextCheckTime;
    /**
     * Elapsed-realtime due time for reopening the newcomer flow, where 0 means none is pending. It
     * is set by scheduleNewcomer and cleared by showWithCallback and cancelNewcomerAlarm.
     */
    private long nextNewcomerTime;
    /**
     * Holds 1 after attachFromSplash and 2 after attachFromMain. isNotMainSource reads it to pick
     * the dialog class.
     */
    private short entrySource;
    /**
     * Set when cancelNewcomerAlarm drops an armed newcomer alarm, so that the next doCheckIn run
     * re-arms it once.
     */
    private boolean newcomerPending;
    private MutableLiveData<CheckinState> settingLiveData;

    public static void debugLog(boolean enabled) {
    }

    /**
     * Static bridges like this one let the anonymous observer reach private state. Each performs a
     * single read, write or call and nothing else.
     */
    public static long setNextCheckTime(NewcomerManager manager, long newValue) {
        manager.nextCheckTime = newValue;
        return newValue;
    }

    public static long getNextNewcomerTime(NewcomerManager manager) {
        return manager.nextNewcomerTime;
    }

    public static void scheduleAlarmAt(NewcomerManager manager, long triggerTime, PendingIntent pendingIntent) {
        manager.setAlarm(triggerTime, pendingIntent);
    }

    // Skips the check-in prompt once when no newcomer reward is shown after the newcomer flow; remembered in MMKV.
    private boolean handleFirstUnshown(boolean rewardAvailable, boolean isFirstTime) {
        // The MMKV flag lets this branch fire at most once per stored profile: after the first
        // skip the stored 1 sends every later call to the false path.
        if (!rewardAvailable && isFirstTime && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            trackEvent(1770942881);
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                // The field is not cleared afterwards, so show's null check will not add the
                // observer back. Background cancelling and foreground re-arming stay off for the
                // rest of the process.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        trackEvent(1964636278);
        return false;
    }

    public static PendingIntent getNewcomerPendingIntent(NewcomerManager manager) {
        return manager.buildNewcomerIntent();
    }

    public static long getNextCheckTime(NewcomerManager manager) {
        return manager.nextCheckTime;
    }

    private long retryDelayMillis;
    private boolean dismissed;
    private Activity activity;

    public static NewcomerManager getInstance() {
        return instance;
    }

    private NewcomerManager() {
        debugLog(false);
        settingLiveData = new MutableLiveData<>();
        debugLog(false);
        // 10 × 60 × 1000 = 600000 ms, the base delay for newcomer and check-in retries.
        retryDelayMillis = 10 * 60 * 1000;
        trackEvent(1164260706);
    }

    /**
     * Opens at most one screen per load, in priority order: the reward dialog, then the withdraw
     * activity, then the check-in flow. The callback always receives the setting afterwards,
     * including null.
     */
    private void onSettingLoaded(Activity activity, ResultCallback callback, CheckinState setting) {
        if (setting != null) {
            // With nextNewcomerTime at 0 the reward dialog opens immediately; after
            // scheduleNewcomer it waits until the 10 minutes have passed.
            if (setting.isRewardAvailable() && (nextNewcomerTime == 0L || SystemClock.elapsedRealtime() >= nextNewcomerTime)) {
                debugLog(false);
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                debugLog(false);
                activity.startActivity(intent);
                FeedHelper.lastShownTime = System.currentTimeMillis();
            } else if (setting.canWithdraw() && !dismissed) {
                Intent intent = new Intent(activity, DayWithdrawActivity.class);
                trackEvent(-937229586);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                trackEvent(1025661841);
                // A true result means the one-time skip has just happened, so nothing is opened or
                // scheduled on this load.
                if (!handleFirstUnshown(setting.isRewardAvailable(), setting.afterNp)) {
                    if (setting.checkInEnabled && setting.autoOpen) {
                        // Does nothing while a check-in alarm is still in the future, so repeated
                        // loads neither stack dialogs nor push the alarm back.
                        if (nextCheckTime == 0L || SystemClock.elapsedRealtime() >= nextCheckTime) {
                            if (setting.checkInCount > 0) {
                                // A countdown of zero or less opens the dialog now with the auto
                                // flag set; a positive one defers the dialog through an alarm.
                                if (setting.countdownSeconds <= 0L) {
                                    trackEvent(-303758359);
                                    if (isNotMainSource()) {
                                        NewcomerCheckinDialog.start(activity, true);
                                    } else {
                                        pub.modules.newcomer.ui.NewcomerCheckinDialog.start2(activity, true);
                                    }
                                } else {
                                    debugLog(true);
                                    String.format("%d秒后自动打开签到弹窗", setting.countdownSeconds);
                                    // Example: countdownSeconds 30 gives nextCheckTime = now +
                                    // 30000 ms. The alarm then starts NewcomerService with the
                                    // check-in action.
                                    nextCheckTime = SystemClock.elapsedRealtime() + setting.countdownSeconds * 1000L;
                                    setAlarm(nextCheckTime, buildCheckInIntent());
                                }
                            } else {
                                trackEvent(953536466);
                                // No check-ins remain, so rescheduleCheckIn decides whether and
                                // when to try again.
                                rescheduleCheckIn();
                            }
                        }
                    }
                }
            }
        }
        debugLog(true);
        if (callback != null) {
            callback.onResult(setting);
        }
    }

    public static String getTag(NewcomerManager manager) {
        return manager.TAG;
    }

    private void cancelNewcomerAlarm() {
        // Acts only when a newcomer alarm is armed. newcomerPending records that fact so doCheckIn
        // can restore the alarm later.
        if (nextNewcomerTime > 0L) {
            newcomerPending = true;
            trackEvent(-1177914620);
            nextNewcomerTime = 0L;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        // Needs a live activity to reach AlarmManager. Because the intent builders return null
        // once the activity is gone, cancellation silently does nothing in that state.
        if (!isActivityGone() && pendingIntent != null) {
            ((AlarmManager) activity.getSystemService("alarm")).cancel(pendingIntent);
        }
    }

    public static void cancelPendingAlarm(NewcomerManager manager, PendingIntent pendingIntent) {
        manager.cancelAlarm(pendingIntent);
    }

    /**
     * triggerTime must be on the elapsedRealtime clock, since every caller builds it from
     * SystemClock.elapsedRealtime().
     */
    private void setAlarm(long triggerTime, PendingIntent pendingIntent) {
        if (!isActivityGone() && pendingIntent != null) {
            debugLog(true);
            String format = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils.formatDuration(triggerTime / 1000L);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService("alarm");
            // From API 31, setExact throws a SecurityException when exact alarms are not
            // permitted. In that case an inexact alarm with the same trigger time is set instead.
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                trackEvent(-613824486);
                alarmManager.set(3, triggerTime, pendingIntent);
            } else {
                alarmManager.setExact(3, triggerTime, pendingIntent);
            }
        }
    }

    /**
     * Stores the entry source and activity before the login check, so even a logged-out attach
     * updates them. When the user is logged in, it fetches the setting and opens a feed: the
     * newcomer feed when a reward is available, otherwise the check-in feed when check-in is
     * enabled and count remains.
     */
    private void begin(Activity activity, short entrySource) {
        this.entrySource = entrySource;
        trackEvent(1473955814);
        this.activity = activity;
        if (!ServiceManager.getAuthService().isAuthorized()) {
            return;
        }
        debugLog(true);
        fetchSetting(setting -> {
            if (setting != null) {
                if (setting.isRewardAvailable()) {
                    trackEvent(1399194391);
                    ServiceManager.getConfigService().fetchConfig(config -> {
                        // A null config or a false isNativefeed falls back to the regular feed.
                        if (config != null && config.optBoolean("isNativefeed")) {
                            trackEvent(-932870020);
                            ServiceManager.getShareService().openShare(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getShareService().onShareResult(activity, "np_newfeed");
                        }
                    });
                } else {
                    debugLog(true);
                    if (setting.checkInEnabled && setting.checkInCount > 0) {
                        ServiceManager.getConfigService().fetchConfig(config -> {
                            if (config != null && config.optBoolean("isNativefeed")) {
                                trackEvent(-1205554906);
                                ServiceManager.getShareService().openShare(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getShareService().onShareResult(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            debugLog(false);
        });
    }

    public static MutableLiveData getSettingLiveData(NewcomerManager manager) {
        return manager.settingLiveData;
    }

    /**
     * Returns null when no live activity is attached, which setAlarm and cancelAlarm ignore. Its
     * request code 18 differs from the newcomer intent's 17.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        debugLog(false);
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getServiceIntent(activity, 18, intent, 1073741824);
    }

    public static PendingIntent getCheckInPendingIntent(NewcomerManager manager) {
        return manager.buildCheckInIntent();
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        debugLog(true);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getServiceIntent(activity, 17, intent, 1073741824);
    }

    /**
     * Cancelling works only while the stored activity is alive; otherwise both builders return
     * null and the alarms stay set.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        trackEvent(253179703);
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * Sets a flag that is never cleared on this instance. From then on onSettingLoaded skips the
     * withdraw activity and onEntryClicked always goes to doCheckIn.
     */
    public void dismiss() {
        dismissed = true;
        debugLog(false);
    }

    public CheckinState getSetting() {
        return settingLiveData.getValue();
    }

    /**
     * Always clears the pending check-in alarm and zeroes nextCheckTime, then re-arms only when
     * autoOpen is set. With check-ins remaining it retries after retryDelayMillis. With none and a
     * streak under 7 it waits for the day to end. A streak of 7 or more with no check-ins leaves
     * nothing scheduled.
     */
    public void rescheduleCheckIn() {
        trackEvent(-1100548716);
        CheckinState setting = getSetting();
        cancelAlarm(buildCheckInIntent());
        nextCheckTime = 0L;
        if (setting != null && setting.autoOpen) {
            debugLog(false);
            if (setting.continuousDays >= 7 || setting.checkInCount > 0) {
                if (setting.checkInCount > 0) {
                    nextCheckTime = SystemClock.elapsedRealtime() + retryDelayMillis;
                    setAlarm(nextCheckTime, buildCheckInIntent());
                }
            } else {
                // Wall-clock milliseconds left until DateUtils.getEndOfToday(), used as a relative
                // delay from elapsedRealtime. Example: 3 hours left gives 10800000 ms, while 5
                // minutes left (300000) is below 600000, so the 10-minute delay is used instead.
                long endOfToday = DateUtils.getEndOfToday() - System.currentTimeMillis();
                nextCheckTime = SystemClock.elapsedRealtime() + (endOfToday <= retryDelayMillis ? retryDelayMillis : endOfToday);
                setAlarm(nextCheckTime, buildCheckInIntent());
                trackEvent(-488627072);
            }
        }
    }

    public boolean isActivityGone() {
        // Checked before any intent, alarm or system service use, because the stored activity may
        // outlive its screen.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void attachFromMain(Activity activity) {
        // Source 2 makes isNotMainSource false, so CheckinDialog is used rather than
        // NewcomerCheckinDialog.
        begin(activity, (short) 2);
        debugLog(false);
    }

    public void attachFromSplash(Activity activity) {
        begin(activity, (short) 1);
        debugLog(false);
    }

    /**
     * Registers the lifecycle observer once, then fetches the setting and passes it to
     * onSettingLoaded with this activity. A logged-out user gets a null callback and nothing else.
     */
    public void show(Activity activity, ResultCallback callback) {
        if (!ServiceManager.getAuthService().isAuthorized()) {
            if (callback != null) {
                callback.onResult(null);
            }
            trackEvent(870457077);
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    NewcomerManager.getTag(NewcomerManager.this);
                    NewcomerManager.cancelPendingAlarm(NewcomerManager.this, NewcomerManager.getNewcomerPendingIntent(NewcomerManager.this));
                    NewcomerManager.cancelPendingAlarm(NewcomerManager.this, NewcomerManager.getCheckInPendingIntent(NewcomerManager.this));
                    mark(true, 0.7410791F, 2339157742038118277L);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    NewcomerManager.getTag(NewcomerManager.this);
                    describe(0.8505406166643737);
                    boolean shown = false;
                    // A due newcomer time is shown at once through showNewcomer. A future one
                    // re-arms its alarm with the same time.
                    if (NewcomerManager.getNextNewcomerTime(NewcomerManager.this) > 0L) {
                        if (SystemClock.elapsedRealtime() >= NewcomerManager.getNextNewcomerTime(NewcomerManager.this)) {
                            shown = true;
                            showNewcomer();
                        } else {
                            stamp("ggghplga", 0.20372284729938295);
                            NewcomerManager.scheduleAlarmAt(NewcomerManager.this, NewcomerManager.getNextNewcomerTime(NewcomerManager.this), NewcomerManager.getNewcomerPendingIntent(NewcomerManager.this));
                        }
                    }
                    // A future check-in time is re-armed, like the newcomer one.
                    if (NewcomerManager.getNextCheckTime(NewcomerManager.this) > 0L) {
                        if (SystemClock.elapsedRealtime() >= NewcomerManager.getNextCheckTime(NewcomerManager.this)) {
                            stamp("kiqillf", 0.6289605254033922);
                            // The newcomer popup already opened, so the due check-in is dropped.
                            if (shown) {
                                NewcomerManager.setNextCheckTime(NewcomerManager.this, 0L);
                            } else {
                                showCheckIn();
                            }
                        } else {
                            NewcomerManager.scheduleAlarmAt(NewcomerManager.this, NewcomerManager.getNextCheckTime(NewcomerManager.this), NewcomerManager.getCheckInPendingIntent(NewcomerManager.this));
                        }
                    }
                    describe(0.37884197647247375);
                }

                public static String describe(double value) {
                    return "ovipnb";
                }

                public static double blend(float first, boolean enabled, boolean visible, float second) {
                    return 0.3391568888623353;
                }

                public static void mark(boolean enabled, float ratio, long stamp) {
                }

                public static long stamp(String label, double ratio) {
                    return -2413836391833873083L;
                }
            };
            // Added only once per instance, because the null check above guards it.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        fetchSetting(setting -> onSettingLoaded(activity, callback, setting));
        trackEvent(68929411);
    }

    /**
     * Clears nextCheckTime first, so later loads may schedule again. A loaded setting with
     * checkInEnabled false shows a toast instead, while a null setting still opens a dialog,
     * always with the auto flag false and on the stored activity.
     */
    public void showCheckIn() {
        trackEvent(46404103);
        nextCheckTime = 0L;
        CheckinState setting = getSetting();
        if (setting != null && !setting.checkInEnabled) {
            ToastHelper.showShortToast("暂不支持签到功能");
        } else if (isNotMainSource()) {
            trackEvent(1571542970);
            NewcomerCheckinDialog.start(activity, false);
        } else {
            pub.modules.newcomer.ui.NewcomerCheckinDialog.start2(activity, false);
        }
        trackEvent(575677751);
    }

    public void showWithCallback(ResultCallback callback) {
        trackEvent(-185817845);
        // Clearing the due time lets onSettingLoaded open the reward dialog right away. The stored
        // activity is used, so attach must have run before this.
        nextNewcomerTime = 0L;
        show(activity, callback);
    }

    public void showNewcomer() {
        showWithCallback(null);
    }

    /**
     * A logged-out user gets a null callback immediately and no request is sent. Otherwise the
     * result arrives asynchronously, with errors reported as null.
     */
    public void fetchSetting(ResultCallback callback) {
        if (!ServiceManager.getAuthService().isAuthorized()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        trackEvent(-1421120672);
        HttpRequestBuilder.forPost(ServiceManager.getActivityService().getApiHost(), "Home/GetCheckinSetting")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        seal(5435816470325655694L, true);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        CheckinState setting;
                        // A null body or a failed parse gives null. That null still reaches the
                        // callback but is never stored, so getSetting keeps the last good value.
                        if (json == null) {
                            setting = null;
                        } else {
                            setting = QfqStringUtil.fromJson(json.toString(), CheckinState.class);
                        }
                        seal(7218106040297975121L, true);
                        if (setting != null) {
                            // LiveData.setValue is allowed only on the main thread, so postValue
                            // is used elsewhere. postValue applies later, so getSetting called
                            // straight after may still return the previous value.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingLiveData.setValue(setting);
                            } else {
                                settingLiveData.postValue(setting);
                            }
                        }
                        hashOf(0.107940435F);
                        if (callback != null) {
                            callback.onResult(setting);
                        }
                    }

                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    public static int hashOf(float value) {
                        return 197288357;
                    }

                    public static String label(String text, int index) {
                        return "enjfidqgef";
                    }

                    public static long seal(long value, boolean enabled) {
                        return 4726511363727271069L;
                    }

                    public static double ratio() {
                        return 0.08606573423398045;
                    }

                    public static String code(int first, int second, String text) {
                        return "yhjytgxq";
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        RequestCallbackKt.dispatchResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackKt.notifyFinish(this, success);
                    }
                });
        debugLog(false);
    }

    /**
     * Opens the withdraw activity only when a setting is loaded, withdraw is allowed and dismiss
     * has not been called; it then cancels any armed newcomer alarm. Otherwise it goes to
     * doCheckIn with the setting's afterNp, or false when no setting is loaded.
     */
    public void onEntryClicked(Activity activity) {
        CheckinState setting = getSetting();
        debugLog(true);
        if (dismissed || setting == null || !setting.canWithdraw()) {
            trackEvent(-515573685);
            doCheckIn(activity, setting == null ? false : setting.afterNp);
            return;
        }
        Intent intent = new Intent(activity, DayWithdrawActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        debugLog(true);
        activity.startActivity(intent);
        cancelNewcomerAlarm();
    }

    public boolean isNotMainSource() {
        // True for the splash source 1 and for the initial 0 before any attach; only 2 gives
        // false.
        return entrySource != 2;
    }

    public void scheduleNewcomer() {
        debugLog(false);
        // Example: at elapsedRealtime 5000000 the newcomer alarm is set for 5600000.
        nextNewcomerTime = SystemClock.elapsedRealtime() + retryDelayMillis;
        setAlarm(nextNewcomerTime, buildNewcomerIntent());
    }

    public void doCheckIn(Activity activity, boolean afterNp) {
        debugLog(false);
        CheckinState setting = getSetting();
        // Runs only when no check-in is scheduled, a setting is loaded and the one-time skip does
        // not fire. The skip check reads the setting's afterNp, while the branch below reads the
        // parameter.
        if (nextCheckTime == 0L && setting != null && !handleFirstUnshown(setting.isRewardAvailable(), setting.afterNp)) {
            trackEvent(-1293673602);
            nextCheckTime = 0L;
            // Removes any leftover alarm before the next step is decided.
            cancelAlarm(buildCheckInIntent());
            if (setting.needsCheckIn()) {
                // After the newcomer flow a feed opens and the dialog is deferred by
                // retryDelayMillis / 3, which is 200000 ms, about 3.3 minutes.
                if (afterNp) {
                    trackEvent(844545277);
                    ServiceManager.getConfigService().fetchConfig(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            trackEvent(1238667072);
                            ServiceManager.getShareService().openShare(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getShareService().onShareResult(activity, "checkin_newfeed");
                        }
                    });
                    nextCheckTime = SystemClock.elapsedRealtime() + retryDelayMillis / 3L;
                    setAlarm(nextCheckTime, buildCheckInIntent());
                } else if (isNotMainSource()) {
                    debugLog(false);
                    NewcomerCheckinDialog.start(activity, false);
                } else {
                    pub.modules.newcomer.ui.NewcomerCheckinDialog.start2(activity, false);
                }
            } else {
                rescheduleCheckIn();
            }
            trackEvent(1293327052);
            // Restores, once, the newcomer alarm that onEntryClicked cancelled via
            // cancelNewcomerAlarm.
            if (newcomerPending) {
                newcomerPending = false;
                scheduleNewcomer();
            }
            debugLog(false);
        }
    }

    public static int trackEvent(int i) {
        return 1861351153;
    }
}
