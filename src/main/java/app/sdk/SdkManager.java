/*
 * Singleton entry point that sets up an ad SDK and relays ad events to it. init installs a logging
 * environment and a load strategy right away, then posts the slower setup: app initializer,
 * settings, storage, network and the SearchApi bridge. That posted task sets the ready flag last.
 * Event methods for errors, impressions, rendering, launches, clicks and closes are also posted,
 * and each checks readiness when it runs, dropping the event silently if setup has not finished.
 * Cache queries run on the caller's thread and return false until the SDK is ready.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import app.image.ImageLoader;

import app.core.AppInitializer;

import app.core.DeviceInfo;

import app.core.Settings;

import app.abtest.AbTestManager;

import app.ad.AdItem;

import app.ad.SearchApi;

import app.config6.Pager;

import app.splash.ad.SplashAdController;

import app.splash.ad.SplashAdListener;

import app.launch.LaunchParams;

import app.load.LoadCallback;

import app.cache.CacheCallback;

import app.cache.CacheManager;

import app.env.EnvironmentHolder;

import app.log.LogEnvironment;

import app.log.LogHelper;

import app.policy.LoadStrategy;

import app.policy.RequestPolicy;

import app.scheduler.AdScheduler;

import app.storage.StorageHelper;

import app.network.NetworkHelper;

public class SdkManager {

    /**
     * Static and volatile so that the value written by init's posted task is seen by threads
     * calling isReady; it is only ever set to true in this class, never cleared.
     */
    private static volatile boolean ready;
    /**
     * Assigned only inside init's posted task; every use goes through isReady first, so it is
     * never dereferenced while null.
     */
    private SearchApi bridge;
    /**
     * Overwritten by every init call, even when the SDK is already ready.
     */
    public boolean debug = false;

    private static SdkManager instance;
    /**
     * Static, set at the start of init, and read by loadCached and getApplication; null until init
     * is first called.
     */
    private static Application application;

    /**
     * True only after init's posted task has run to its end, because ready is written after the
     * bridge is constructed.
     */
    private boolean isReady() {
        return ready && bridge != null;
    }

    /**
     * Creates the shared instance lazily with a check, a lock on the class, and a second check, so
     * only one thread constructs it.
     */
    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every deferred task goes through ImageLoader's execute; the wrapper Runnable only forwards
     * to task.
     */
    private void post(Runnable task) {
        ImageLoader.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    /**
     * Forwards the pager, callback and type to the bridge's reportError once ready; a report made
     * before then is discarded.
     */
    public void onError(Pager pager, LoadCallback callback, int type) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                bridge.reportError(pager, callback, type);
            }
        });
    }

    /**
     * The state is set on the caller's thread before posting, so it takes effect even when the SDK
     * is not ready and the view record is dropped; the record also needs a non-null config, whose
     * id is passed along.
     */
    public void onItemShown(AdItem item, int style) {
        item.setState(style);
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                if (item.getConfig() != null) {
                    AbTestManager.getInstance().recordView(
                            item,
                            item.getConfig().getId());
                }
            }
        });
    }

    /**
     * Passes every render argument unchanged to bridge.renderPage inside the posted task.
     */
    public void onPageRendered(SplashAdController controller, Pager pager, SplashAdListener listener, ViewGroup container, int index, boolean retry) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                bridge.renderPage(controller, pager, listener, container, index, retry);
            }
        });
    }

    /**
     * Application and debug are stored before the readiness check, so a repeated call after setup
     * still replaces them but returns before any setup is redone.
     */
    public void init(Application context, String site, String appCode, boolean debug) {
        this.application = context;
        this.debug = debug;

        if (isReady()) return;

        // Captured by the anonymous environment and by the posted setup task below.
        Context ctx = context.getApplicationContext();

        // Each query and log call of this environment forwards to LogHelper with the environment
        // itself as first argument; only the two SDK version strings and the app version are
        // decided here.
        EnvironmentHolder.getInstance().init(context, new LogEnvironment() {
            @Override
            public void logDebug(String tag, String message) {
                LogHelper.logDebug(this, tag, message);
            }

            @Override
            public void logDebug(String tag, String message, Throwable tr) {
                LogHelper.logDebug(this, tag, message, tr);
            }

            @Override
            public boolean isEnabled() {
                return LogHelper.isEnabled(this);
            }

            @Override
            public String getPackageName() {
                return LogHelper.getPackageName(this);
            }

            @Override
            public void logInfo(String tag, String message) {
                LogHelper.logInfo(this, tag, message);
            }

            @Override
            public void logInfo(String tag, String message, Throwable tr) {
                LogHelper.logInfo(this, tag, message, tr);
            }

            @Override
            public String getSdkVersion() {
                return "3.3.2";
            }

            @Override
            public void logWarn(String tag, String message) {
                LogHelper.logWarn(this, tag, message);
            }

            @Override
            public String getOsVersion() {
                return LogHelper.getOsVersion(this);
            }

            @Override
            public boolean isReleaseBuild() {
                return LogHelper.isReleaseBuild(this);
            }

            @Override
            public long getTimestamp() {
                return LogHelper.getTimestamp(this);
            }

            @Override
            public String getDeviceModel() {
                return LogHelper.getDeviceModel(this);
            }

            @Override
            public boolean isTestMode() {
                return LogHelper.isTestMode(this);
            }

            @Override
            public String getAppVersion() {
                // Falls back to the numeric version when no version string is available.
                String version = DeviceInfo.getAppVersion();
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
                // TextUtils.isEmpty treats null and zero-length strings alike; for example, a
                // missing version string with a version code of 57 yields "57", because the
                // concatenation only turns the number into text.
                return "" + DeviceInfo.getVersionCode(ctx, 0);
            }

            @Override
            public String getManufacturer() {
                return LogHelper.getManufacturer(this);
            }

            @Override
            public Map getExtras() {
                return LogHelper.getExtras(this);
            }

            @Override
            public boolean isDebugBuild() {
                return LogHelper.isDebugBuild(this);
            }

            @Override
            public String getAppKey() {
                return LogHelper.getAppKey(this);
            }

            @Override
            public String getChannel() {
                return LogHelper.getChannel(this);
            }

            @Override
            public String getSdkVersionCode() {
                return "124";
            }

            @Override
            public String getRegion() {
                return LogHelper.getRegion(this);
            }

            @Override
            public void logError(String tag, String message, Throwable tr) {
                LogHelper.logError(this, tag, message, tr);
            }
        });
        EnvironmentHolder.getInstance().setBuildId("1653329084083");

        // The strategy delegates to RequestPolicy, passing itself; checkKeys is the only method
        // decided here.
        AdScheduler.getInstance().setStrategy(new LoadStrategy() {

            @Override
            public long getIntervalMillis(int retryCount) {
                // The interval for a given retry count is whatever RequestPolicy.getTimeoutMillis
                // returns for it.
                return RequestPolicy.getTimeoutMillis(this, retryCount);
            }

            // Rejects any list that contains an entry from the amiibo package.
            @Override
            public boolean checkKeys(List<String> cs) {
                // Returns false at the first key containing the package substring and true
                // otherwise, so an empty list passes; a null entry throws NullPointerException
                // from contains.
                for (String key : cs) {
                    if (key.contains("com.xunmeng.amiibo")) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void reload() {
                RequestPolicy.onStart(this);
            }

            @Override
            public int getLoadCount(int size) {
                return RequestPolicy.getRetryCount(this, size);
            }
        });
        // Runs after the environment and strategy above are installed synchronously, so both are
        // in place before any of these steps.
        post(new Runnable() {
            @Override
            public void run() {
                // The initializer is attached and the settings receive the site before storage,
                // network and the bridge are set up; ready is written last so that no event task
                // passes isReady before the bridge exists.
                AppInitializer.getInstance().attach(ctx);
                Settings.getInstance().init(ctx, site);
                StorageHelper.getInstance().init(ctx);
                NetworkHelper.getInstance().init(ctx);
                bridge = new SearchApi(ctx, site, appCode);
                ready = true;
            }
        });
    }

    /**
     * Hands the context, pager, launch parameters and pid to bridge.launch once ready.
     */
    public void onLaunch(Context context, Pager pager, LaunchParams params, int pid) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                bridge.launch(context, pager, params, pid);
            }
        });
    }

    /**
     * The impression is recorded only when the item has a config, passing adType, ec and the
     * config id.
     */
    public void onAdShown(AdItem item, int adType, int ec) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                if (item.getConfig() != null) {
                    AbTestManager.getInstance().recordShown(
                            item,
                            adType,
                            ec,
                            item.getConfig().getId());
                }
            }
        });
    }

    /**
     * The click type is set at once on the caller's thread; showing the splash ad and recording
     * the view are then posted as two separate tasks, each checking readiness on its own, with the
     * pid string as the record key.
     */
    public void onAdClicked(SplashAdController controller, int clickType, String pid) {
        controller.setClickType(clickType);
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                controller.showSplashAd();
            }

        });
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                AbTestManager.getInstance().recordView(
                        controller,
                        pid);
            }

        });
    }

    /**
     * The close is recorded for the given AdItem only when it has a config, keyed by the config
     * id.
     */
    public void onAdClosed(AdItem pid) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!SdkManager.this.isReady()) return;

                if (pid.getConfig() != null) {
                    AbTestManager.getInstance().recordClose(
                            pid,
                            pid.getConfig().getId());
                }
            }

        });
    }

    /**
     * Runs on the caller's thread and returns false before setup finishes; otherwise the result
     * comes from CacheManager.load with the stored application.
     */
    public boolean loadCached(String tag, AdItem item, CacheCallback callback) {
        if (!isReady()) return false;

        return CacheManager.load(application, tag, item, callback);
    }

    /**
     * First asks CacheManager whether the item is already held; if not, and the item has a config,
     * it tries loadCached with the config id as tag. Example: an uncached item with config id "a"
     * returns loadCached("a", item, callback), while an uncached item without a config returns
     * false.
     */
    public boolean tryLoad(AdItem item, LoadCallback callback) {
        if (!isReady()) return false;

        boolean preloaded = CacheManager.contains(item);
        if (!preloaded && item.getConfig() != null) {
            preloaded = loadCached(
                    item.getConfig().getId(),
                    item,
                    callback);
        }

        return preloaded;
    }

    /**
     * Uses the same readiness gate as tryLoad but only checks the cache and never starts a load.
     */
    public boolean isCached(AdItem item) {
        if (!isReady()) return false;
        return CacheManager.contains(item);
    }

    /**
     * The static application stored by init, or null before the first init call.
     */
    public Application getApplication() {
        return application;
    }
}
