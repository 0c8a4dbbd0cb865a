/*
 * Process-wide singleton that gathers device services. It checks and requests the write-settings,
 * usage-access and do-not-disturb grants, and applies power-saving presets to system settings. It
 * lazily creates a cached thread pool and a PhoneInfo, and passes that pool to AdLoaderManager for
 * ad loads. It also starts QfqJunkActivity or QfqScanRamActivity with feed, video and reward
 * extras. Listener registration and intent dispatch go to a SettingsStore built in the
 * constructor, which init later hands the application context. The permission, power and launch
 * methods take their own Context instead.
 */
package app.junk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.List;

import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.ads.NetworkAdCallback;
import app.ads.AdListCallback;
import app.junk.AppConstants.ExtraKeys;
import app.store.CacheObserver;
import app.store.ListenerProvider;

/**
 * PermissionChecker - 权限检查器
 * <p>
 * 职责：
 * 1. 检查特殊权限（修改系统设置、使用情况访问、免打扰访问）
 * 2. 请求特殊权限
 * 3. 省电模式管理
 * 4. 手机信息获取
 * 5. 全局监听器管理
 * 6. 线程池管理
 * 7. 广告加载管理
 * 8. 启动清理/加速Activity
 * <p>
 * 设计模式：单例模式
 * 使用说明：
 * 1. 不能直接 new PermissionChecker()
 * 2. 必须使用 PermissionChecker.getInstance()
 */
public class PermissionChecker {

    // ==================== 单例持有者 ====================

    /**
     * 单例持有者（静态内部类）
     * <p>
     * 确保线程安全的懒加载单例
     */
    public static class InstanceHolder {
        /**
         * Holder idiom: INSTANCE is built when InstanceHolder is first initialised. The JVM does
         * this once under its class-initialisation lock, so concurrent first calls to getInstance
         * share one object.
         */
        private static final PermissionChecker INSTANCE = new PermissionChecker();

        private InstanceHolder() {
        }

        public static PermissionChecker getInstance() {
            return INSTANCE;
        }

        /**
         * 返回固定值
         */
        public static long computeSeed(double value) {
            // Returns a constant; the argument is ignored, as it is in computeMask.
            return 908478363793345283L;
        }

        /**
         * 返回固定值
         */
        public static long computeMask(boolean flag) {
            return -697641375999549683L;
        }

    }

    // ==================== 成员变量 ====================

    /**
     * 全局监听器提供者
     */
    private final app.store.SettingsStore store;

    /**
     * Bound to the Looper of the thread that constructed the singleton; runOnMain is the only
     * user.
     */
    private final Handler handler;

    /**
     * 应用上下文
     */
    private Context appContext;

    /**
     * 线程池
     */
    private java.util.concurrent.ExecutorService executor;

    /**
     * 手机信息
     */
    private qlib.core.system.PhoneInfo phoneInfo;

    /**
     * 广告加载器管理器
     */
    private final app.ads.AdLoaderManager adManager;

    /**
     * 广告加载器
     */
    private vch.qqf.common.loader.QfqAdLoader adLoader;

    /**
     * 网络加载器
     */
    private vch.qqf.common.loader.QfqNetworkLoader networkLoader;

    // ==================== 初始化方法 ====================

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // A null context leaves appContext unset and the store uninitialised.
        if (context == null) {
            return;
        }

        // 获取应用上下文
        this.appContext = context.getApplicationContext();
        // The store gets the application context rather than the caller's, so an Activity passed
        // to init is not handed to the long-lived store.
        store.init(appContext);
    }

    public ListenerProvider getProvider() {
        // addListener gives every new listener this same provider.
        return store.getProvider();
    }

    // ==================== 线程池管理 ====================

    /**
     * 获取线程池
     *
     * @return ExecutorService
     */
    public java.util.concurrent.ExecutorService getExecutor() {
        // Lazy creation: the first ad load creates the pool. A cached pool adds threads on demand
        // and reuses idle ones.
        if (executor == null) {
            executor = java.util.concurrent.Executors.newCachedThreadPool();
        }
        return executor;
    }

    // ==================== 特殊权限检查 ====================

    /**
     * 检查是否有修改系统设置权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    public boolean canWriteSettings(Context context) {
        // A null context reports no permission instead of throwing.
        if (context == null) {
            return false;
        }

        // Before API 23 this permission is granted at install time, so true is returned without
        // asking the system.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return android.provider.Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * 检查是否有使用情况访问权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    public boolean hasUsageAccess(Context context) {
        if (context == null) {
            return false;
        }

        android.app.AppOpsManager appOps = (android.app.AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName());

        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as granted,
        // so MODE_DEFAULT and MODE_IGNORED both give false.
        return mode == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 检查是否有免打扰访问权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    public boolean hasDndAccess(Context context) {
        android.app.NotificationManager nm = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Short-circuit: below API 24 access is assumed and nm is never queried.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
                || nm.isNotificationPolicyAccessGranted();
    }

    // ==================== 请求特殊权限 ====================

    /**
     * 请求修改系统设置权限
     *
     * @param activity      Activity
     * @param requestCode   请求码
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        // On older versions nothing is launched for requestCode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 请求使用情况访问权限
     *
     * @param activity      Activity
     * @param requestCode   请求码
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // If no activity handles this settings action, the exception is caught and ignored, and
        // the call returns with nothing shown.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * 请求免打扰访问权限
     *
     * @param activity      Activity
     * @param requestCode   请求码
     */
    public void requestDndAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    // ==================== 省电模式 ====================

    /**
     * 启用超级省电模式
     * 1. 屏幕亮度 25
     * 2. 屏幕超时 60 秒
     * 3. 关闭蓝牙
     * 4. 关闭触控反馈
     * 5. 系统音量调为 0（需免打扰权限）
     *
     * @param context 上下文
     */
    public void enableBatterySaver(Context context) {
        // Passing true for disconnectWifi makes this preset require DND access and mute the system
        // stream. Passing false for lockscreenNotify leaves WiFi untouched.
        applyPowerSaving(context, 25, true, false);
    }

    /**
     * 启用低电量模式
     * 1. 屏幕亮度 50
     * 2. 屏幕超时 60 秒
     * 3. 关闭蓝牙
     * 4. 关闭触控反馈
     *
     * @param context 上下文
     */
    public void enableLowPower(Context context) {
        // Same steps as the battery saver preset, but at level 50, with no DND requirement and no
        // volume change.
        applyPowerSaving(context, 50, false, false);
    }

    /**
     * 停用省电模式
     * 1. 自动亮度
     * 2. 屏幕超时 60 秒
     * 3. 关闭蓝牙
     * 4. 关闭触控反馈
     *
     * @param context 上下文
     */
    public void disablePowerSaving(Context context) {
        // -1 selects automatic brightness mode instead of a fixed level; the timeout, Bluetooth
        // and haptic steps still run.
        applyPowerSaving(context, -1, false, false);
    }

    /**
     * 应用省电模式（核心方法）
     *
     * @param context            上下文
     * @param brightnessPercent 亮度值（-1=自动亮度）
     * @param disconnectWifi     为 true 时需免打扰权限，并将系统音量调为 0
     * @param lockscreenNotify   为 true 时关闭 WiFi
     */
    private void applyPowerSaving(Context context, int brightnessPercent,
                                  boolean disconnectWifi, boolean lockscreenNotify) {
        if (context == null) {
            return;
        }

        // All three early returns come before any write. A missing grant therefore leaves every
        // setting untouched rather than partly applied.
        if (!canWriteSettings(context)) {
            return;
        }

        // 检查是否需要免打扰权限
        if (disconnectWifi && !hasDndAccess(context)) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();

        // 1. 屏幕亮度
        if (brightnessPercent == -1) {
            // Brightness mode 1 is automatic and 0 is manual. The manual branch switches mode
            // first so the level written next takes effect.
            putSetting(resolver, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        } else {
            putSetting(resolver, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
            // The value is written unscaled. On the 0 to 255 scale of SCREEN_BRIGHTNESS, 50 is
            // about 20% of full and 25 about 10%.
            putSetting(resolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, brightnessPercent);
        }

        // 2. 屏幕超时 60 秒
        if (resolver != null) {
            // Written directly instead of through putSetting, behind the same null guard. 60 *
            // 1000 is in milliseconds, giving one minute.
            android.provider.Settings.System.putInt(resolver,
                    android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
        }

        // 3. 关闭蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth. disable() starts an
        // asynchronous shutdown and returns without waiting.
        if (adapter != null) {
            adapter.disable();
        }

        // 4. 关闭触控反馈
        putSetting(resolver, android.provider.Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        // 5. 系统音量调为 0
        if (disconnectWifi) {
            // Reached only after DND access was confirmed above. Flags 0 means no volume UI is
            // shown and no sound is played.
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        // 6. 关闭WiFi
        if (lockscreenNotify) {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                wifi.setWifiEnabled(false);
            }
        }
    }

    /**
     * 安全地写入系统设置
     *
     * @param resolver ContentResolver
     * @param key      设置键
     * @param value    设置值
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        // A null resolver skips only this write; applyPowerSaving still goes on to its Bluetooth
        // and volume steps.
        if (resolver == null) {
            return;
        }
        android.provider.Settings.System.putInt(resolver, key, value);
    }

    // ==================== 手机信息 ====================

    /**
     * 获取手机信息
     *
     * @param context 上下文
     * @return PhoneInfo 对象
     */
    public qlib.core.system.PhoneInfo getPhoneInfo(Context context) {
        // Created from the first context passed. Later calls return the cached object whatever
        // context they supply.
        if (phoneInfo == null) {
            phoneInfo = new qlib.core.system.PhoneInfo(context);
        }
        return phoneInfo;
    }

    // ==================== 广告加载器 ====================

    /**
     * 设置广告加载器（注入模式）
     *
     * @param loader 广告加载器实现
     */
    public void setAdLoader(vch.qqf.common.loader.QfqAdLoader loader) {
        this.adLoader = loader;
    }

    /**
     * 获取广告加载器
     *
     * @return QfqAdLoader，未设置则返回 null
     */
    public vch.qqf.common.loader.QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 设置网络加载器（注入模式）
     *
     * @param loader 网络加载器实现
     */
    public void setNetworkLoader(vch.qqf.common.loader.QfqNetworkLoader loader) {
        this.networkLoader = loader;
    }

    /**
     * 获取网络加载器
     *
     * @return QfqNetworkLoader，未设置则返回 null
     */
    public vch.qqf.common.loader.QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    // ==================== 广告加载 ====================

    /**
     * 加载广告
     *
     * @param codes   广告代码列表
     * @param callback  回调
     */
    public void loadAds(List<String> codes,
                        AdListCallback callback) {
        // The manager receives the shared pool from getExecutor, so this call creates the pool if
        // it does not exist yet.
        adManager.loadAds(codes, getExecutor(), callback);
    }

    /**
     * 加载网络广告
     *
     * @param context Context
     * @param callback  回调
     */
    public void loadNetworkAds(Context context,
                               NetworkAdCallback callback) {
        adManager.loadNetworkAds(context, getExecutor(), callback);
    }

    // ==================== 监听器管理 ====================

    /**
     * 注册监听器
     *
     * @param listener 监听器
     */
    public synchronized void addListener(CacheObserver listener) {
        // Both add and remove synchronize on this instance, so changes to store.listeners from
        // these two methods are serialized.
        if (listener == null) {
            return;
        }

        store.listeners.add(listener);
        // Each listener receives the store's provider when it registers.
        listener.setProvider(getProvider());
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器
     */
    public synchronized void removeListener(CacheObserver listener) {
        if (listener == null) {
            return;
        }
        store.listeners.remove(listener);
    }

    public void runOnMain(Runnable r) {
        if (r == null) {
            return;
        }

        // post always queues the runnable, so it runs later on the handler's Looper thread, even
        // when the caller is already on that thread.
        handler.post(r);
    }

    /**
     * 分发Intent到监听器
     *
     * @param intent Intent
     */
    public void handleIntent(Intent intent) {
        // The store holds the listener set and decides how the intent reaches each listener,
        // including what happens with null.
        store.dispatchIntent(intent);
    }

    // ==================== 启动 Activity ====================

    /**
     * 启动清理Activity
     * Activity位于 qlib 模块
     *
     * @param context Context
     * @param source  信息流代码
     * @param type    视频类型
     * @param code    视频代码
     * @param count   奖励金币
     */
    public void startJunkCleaning(Context context, String source, int type, String code, int count) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, QfqJunkActivity.class);
        // The target activity must read these extras under the same ExtraKeys names and types:
        // FEED_CODE and VIDEO_CODE as String, VIDEO_TYPE and REWARD_COIN as int.
        intent.putExtra(ExtraKeys.FEED_CODE, source);
        intent.putExtra(ExtraKeys.VIDEO_CODE, code);
        intent.putExtra(ExtraKeys.VIDEO_TYPE, type);
        intent.putExtra(ExtraKeys.REWARD_COIN, count);

        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
        // on Android, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 启动加速Activity
     * Activity位于 qlib 模块
     *
     * @param context Context
     * @param source  信息流代码
     * @param type    视频类型
     * @param code    视频代码
     * @param count   奖励金币
     */
    public void startScanRam(Context context, String source, int type, String code, int count) {
        if (context == null) {
            return;
        }

        // Same extras and flag rule as startJunkCleaning, aimed at QfqScanRamActivity.
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ExtraKeys.FEED_CODE, source);
        intent.putExtra(ExtraKeys.VIDEO_CODE, code);
        intent.putExtra(ExtraKeys.VIDEO_TYPE, type);
        intent.putExtra(ExtraKeys.REWARD_COIN, count);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 启动扫描内存Activity（简化版，奖励金币为 0）
     *
     * @param context Context
     * @param source  信息流代码
     * @param type    视频类型
     * @param code    视频代码
     */
    public void startScanRamSimple(Context context, String source, int type, String code) {
        // The zero is still stored under REWARD_COIN rather than left out.
        startScanRam(context, source, type, code, 0);
    }

    private PermissionChecker() {
        // new Handler() binds to the Looper of the calling thread. The first getInstance call must
        // therefore come from a thread with a Looper, and posts land on that thread.
        this.handler = new Handler();
        // The store and ad manager are final and exist before init runs; only the store's init
        // needs a context.
        this.store = new app.store.SettingsStore();
        this.adManager = new app.ads.AdLoaderManager();
    }

    /**
     * 获取单例实例
     *
     * @return PermissionChecker 实例
     */
    public static PermissionChecker getInstance() {
        // Loading InstanceHolder here constructs the singleton on the first call.
        return InstanceHolder.getInstance();
    }

    // ==================== 固定值方法 ====================

    /**
     * 返回固定值
     */
    public static int computeCode(long first, long second, long third) {
        // This and the static methods below ignore their arguments and each return its own fixed
        // constant or string.
        return 2040570072;
    }

    /**
     * 返回固定值
     */
    public static long computeStamp(float value) {
        return -6227772773717687316L;
    }

    /**
     * 返回固定值
     */
    public static int computeIndex(long value) {
        return 447875294;
    }

    /**
     * 返回固定值
     */
    public static double computeFactor(int value) {
        return 0.9216397216240747;
    }

    /**
     * 返回固定值
     */
    public static String getMarker() {
        return "qcdsiiibp";
    }
}
