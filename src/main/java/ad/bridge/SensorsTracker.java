/*
 * Static wrapper around the Sensors Data SDK that starts it, binds a prefixed device identity and
 * exposes auto-track ignore and resume switches. initSensorsData must run first: it starts the SDK
 * on the main thread and calls identify, and IdentifyCallback fires on the main thread once the
 * identity is set. Events pass through trackEventSafely, which either sends them through ApiClient
 * or holds them in EventQueue until a distinct id and context exist. A cached GMT+8 date format
 * and an MMKV timestamp under ACTIVE_TIME_KEY are the only state kept between calls.
 */
package ad.bridge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.ads2.PermissionUtils2;
import util.RomUtils;
import app.ads2.ScreenUtils2;
import app.network.ApiClient;
import ads.loader.EventQueue;

import ads.sdk.core.net.request.payload.EventPayload;

public class SensorsTracker {

    /**
     * Endpoint chosen when initSensorsData gets useDefaultUrl true; PRODUCTION_URL is used
     * otherwise.
     */
    public static final String DEFAULT_URL = "https://analytics.example/sa?project=default";
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    public static final String PRODUCTION_URL = "https://analytics.example/sa?project=production";
    private static SimpleDateFormat dateFormat;

    /**
     * Bound to the main looper at class load, so work posted from any thread runs on the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built on first use and reused afterwards, always formatting dates in the GMT+8 zone.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(classes);
    }

    public static void registerAppProperties() {
        registerSuperProperties2();
    }

    public static void resumeIgnoredAutoTrackFragments2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(classes);
    }

    public static void enableFragmentAutoTrack(Class<?> activity) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(activity);
    }

    /**
     * Sends device facts once through profileSetOnce, so values already stored for this user are
     * not overwritten. Numbers are stored as strings, and wifi is true only when the network type
     * is non-blank and exactly "wifi". A JSONException is printed and the profile is not sent.
     */
    public static void setDeviceProfile(boolean installedWx) {
        try {
            String netType = AdUtils.getNetworkType2(AdSdkManager.getInstance().getContext());
            boolean isWifi = !AdUtils.isBlank(netType) && netType.equals("wifi");
            JSONObject profile = new JSONObject();
            profile.put("brand", Build.MANUFACTURER);
            profile.put("model", Build.MODEL);
            profile.put("os", "android");
            profile.put("osversion", Build.VERSION.SDK_INT + "");
            profile.put("screen_height", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profile.put("screen_width", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profile.put("wifi", isWifi);
            profile.put("carrier", getCarrier(AdSdkManager.getInstance().getContext()));
            profile.put("network_type", netType);
            profile.put("weixin", installedWx);
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never forces sending: the event goes straight out when a context exists and is queued
     * otherwise.
     */
    public static void track(String event, JSONObject json) {
        trackEventSafely(event, json, false);
    }

    private static void recordActiveTime() {
        // Writes the current time only when the stored one is over six hours old, so the key holds
        // the last write, not the last call.
        if (isActiveTimeExpired()) {
            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, now);
        }
    }

    /**
     * Returns an empty string when the phone-state permission is missing or the carrier lookup
     * throws.
     */
    private static String getCarrier(Context context) {
        if (PermissionUtils2.hasReadPhoneStatePermission(context)) {
            String carrierName;
            try {
                carrierName = AdUtils.getCarrierName(context);
            } catch (Exception e) {
                return "";
            }
            return carrierName;
        }
        return "";
    }

    public static void initSensorsData(
            Application application,
            boolean useDefaultUrl,
            String prefix,
            IdentifyCallback callback) {
        // Everything below runs on the main thread, synchronously when called from it and posted
        // otherwise.
        runOnMainThread(new Runnable() {

            @Override
            public void run() {
                String url = useDefaultUrl ? DEFAULT_URL : PRODUCTION_URL;
                // 15 = APP_START | APP_END | APP_CLICK | APP_VIEW_SCREEN
                SAConfigOptions saConfigOptions = new SAConfigOptions(url)
                        .setAutoTrackEventType(15)
                        .enableLog(useDefaultUrl)
                        .enableJavaScriptBridge(true)
                        .enableTrackAppCrash()
                        .enableLog(useDefaultUrl);
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // When the runnable was posted, this exception surfaces on the main thread instead
                // of reaching the caller.
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException("无法获取imei2");
                }
                // For example, prefix "app" and device id "123" give the distinct id "app_123".
                String targetId = prefix + "_" + deviceId;
                // If the SDK already holds this id, the callback fires at once and the listener,
                // super properties and fragment screen tracking are skipped.
                if (TextUtils.equals(targetId, sensorsDataAPI.getDistinctId())) {
                    notifyIdentify(callback);
                } else {
                    // 添加监听事件
                    sensorsDataAPI.addEventListener(new SAEventListener() {

                        @Override
                        public void trackEvent(JSONObject json) {

                        }

                        @Override
                        public void login() {

                        }

                        @Override
                        public void logout() {

                        }

                        @Override
                        public void resetAnonymousId() {

                        }

                        @Override
                        public void identify() {
                            notifyIdentify(callback);
                        }
                    });
                    sensorsDataAPI.identify(targetId);
                    // 注册神策全局属性
                    registerAppProperties();
                    trackFragmentScreen();
                }
            }
        });
    }

    /**
     * Looks up this pid among running processes and treats it as the main process only when its
     * name equals the package name; returns false if the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager =
                (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList =
                activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : processList) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                return application.getApplicationInfo()
                        .packageName.equals(processName);
            }
        }
        return false;
    }

    public static void trackProcessVisitor() {
        track("appProcessVisitor", null);
    }

    public static void resumeIgnoredFragment(Class<?> cls) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(cls);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreAutoTrackFragment2(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(cls);
    }

    public static void ignoreAutoTrackActivity2(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(cls);
    }

    /**
     * Sets qfq_sv from the user token and qfq_cv from the app version, using an empty string when
     * the version is blank, so every later event carries both.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("qfq_sv", AdHelper.getSdkVersion());
            String cv = AdSdkManager.getInstance().cvHolder.getCv();
            superProperties.put("qfq_cv", AdUtils.isBlank(cv) ? "" : cv);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void notifyIdentify(IdentifyCallback callback) {
        identifyOnMain(callback);
    }

    public static void ignoreViewType2(Class cls) {
        SensorsDataAPI.sharedInstance().ignoreViewType(cls);
    }

    public static void configureSdk(Application ctx, SAConfigOptions cfg) {
    }

    /**
     * Wraps the name and properties in an EventPayload and sends it through ApiClient with no
     * result callbacks.
     */
    private static void sendEvent(String eventName, JSONObject jsonObject) {
        EventPayload payload = new EventPayload();
        payload.setEventName(eventName);
        payload.setSensorData(jsonObject);
        ApiClient.getInstance().trackSensorsData(payload, null, null);
    }

    /**
     * A null callback is allowed and simply skipped.
     */
    private static void identifyOnMain(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {

            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * Adds eight hours to whole hours since the epoch and takes the remainder by 24. For example,
     * 72,000,000 ms is 20 hours, and (20 + 8) % 24 gives 4.
     */
    private static int getBeijingHour() {
        try {
            long timestamp = System.currentTimeMillis();
            long beijing = 8L;
            long hour = (timestamp / 3600000L + beijing) % 24L;
            return (int) hour;
        } catch (Exception e) {
            return -1;
        }
    }

    public static void ignoreAutoTrackFragments2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(classes);
    }

    /**
     * Returns null when no ad config is loaded or the name is not "aid", "ab_test_groups" or
     * "platform_str".
     */
    private static String getUserField(String fieldName) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (fieldName.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        // check ab groups test
        else if (fieldName.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        else if (fieldName.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Formats now as yyyy-MM-dd in GMT+8 and returns null if formatting throws.
     */
    private static String getCurrentDate() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing key decodes as 0, so a first check is always expired. The gap is taken in absolute
     * seconds, so a clock set back also counts. Integer division means 6h59m gives 6 and is not
     * expired, while 7h gives 7 and is.
     */
    private static boolean isActiveTimeExpired() {
        long lastActive = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        long diff = Math.abs((System.currentTimeMillis() - lastActive) / 1000);
        return diff / 3600 > 6;
    }

    public static void trackEventSafely(String eventName, JSONObject jsonObject, boolean forceSend) {
        // Without forceSend and with a context present, the event skips the queue and is sent at
        // once.
        if (forceSend || AdSdkManager.getInstance().getContext() == null) {
            String id = SensorsDataAPI.sharedInstance().getDistinctId();
            // Events are held while either the distinct id or the context is missing.
            if (AdUtils.isBlank(id) || AdSdkManager.getInstance().getContext() == null) {
                EventQueue.enqueue(eventName, jsonObject);
            } else if (EventQueue.getReadyFlag().get()) {
                sendEvent(eventName, jsonObject);
            } else {
                EventQueue.enqueue(eventName, jsonObject);
                EventQueue.flush();
            }
        } else {
            sendEvent(eventName, jsonObject);
        }
    }

    /**
     * Null runnables are ignored rather than posted.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped entirely on vivo devices at API 25 or below running a ROM
        // RomUtils reports as legacy.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) &&
                Build.VERSION.SDK_INT <= 25 &&
                RomUtils.isLegacyRom()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Any exception while building or tracking the install event is printed and dropped.
            properties.put("DownloadChannel", AdHelper.getAppKey());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked on the main thread once the prefixed distinct id is in place.
     */
    public interface IdentifyCallback {

        void identify();
    }

    public static void logMetric(double randomKey, String userFieldKey, boolean isSystemEvent, int processCode) {
    }

    public static float traceStep(String checkpoint) {
        return 0.022930205f;
    }
}
