package app.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdConfig;
import ad.callback.AdSdkInitializer;
import ad.callback.SdkFacade;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.feature.newcomer.manager.NewcomerManager;
import app.module.ModuleManager;
import app.net.BackendUrl;
import app.privacy.ui.SplashManager;
import app.reward.model.UserWallet;
import app.usercenter.FeedHelper;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import httpclient.HttpRequest;
import localbackend.LocalBackend;
import permission.PermissionHelper;
import sdk.ads.model.data.bean.UserInfo;

/**
 * Starts the local backend with the app's signing key (the QFQ_APP_MD5 meta-data that AdSdkManager
 * reads), points the app's one backend setting at it, and starts the ad SDK as
 * LoginManager.initSdk does when no earlier test has. Volley delivers on the main looper, so the
 * waits let it run.
 */
public final class BackendTestSupport {
    /** The production bases of ApiHost.getV2Url, ApiEndpoints.getBaseUrl2 and ApiClient's v1. */
    public static final String V2 = "https://main.app.example/v2/";
    public static final String A1 = "https://api.example/v1/";
    public static final String SV = "https://service.example/api/";

    private BackendTestSupport() {
    }

    /**
     * Starts the local backend and points the app at it, and nothing else: a new process of the app
     * as it starts, with no ad SDK started, no bottom tabs kept from a config and no newcomer page
     * shown or put off.
     */
    public static LocalBackend startForNewProcess() throws IOException {
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        ReflectionHelpers.setField(ModuleManager.getInstance(), "bottomConfig", null);
        ModuleManager.getInstance().setBottomList(null);
        FeedHelper.lastShownTime = 0L;
        ReflectionHelpers.setField(NewcomerManager.getInstance(), "nextNewcomerTime", 0L);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mRegistry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
        ReflectionHelpers.setField(SplashManager.getInstance(), "splashShowing", false);
        ReflectionHelpers.setField(SplashManager.getInstance(), "backgroundTime", 0L);
        ReflectionHelpers.setField(PermissionHelper.getInstance(), "firstRequestAll", true);
        // utilcode keeps the Application that it first saw (PermissionUtils asks it for the grants).
        Utils.init(RuntimeEnvironment.getApplication());
        return startBackend();
    }

    /** Starts the local backend with the app's signing key and points the app's backend setting at it. */
    public static LocalBackend startBackend() throws IOException {
        LocalBackend backend = LocalBackend.start(AdUtils.getMetaData(RuntimeEnvironment.getApplication(), "QFQ_APP_MD5"));
        System.setProperty(BackendUrl.PROPERTY, backend.getBaseUrl());
        return backend;
    }

    public static LocalBackend start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        LocalBackend backend = startBackend();
        if (AdSdkManager.getInstance().getContext() != null && !AdSdkManager.getInstance().getInitFlagRef().get()) {
            // Started by an earlier test that no backend answered: start afresh, as a new process.
            ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        }
        if (AdSdkManager.getInstance().getContext() == null) {
            AdSdkInitializer.initSdk(app, new AdConfig.Builder().userId("YOUR_APP_ID").channel("快来答题")
                    .slotId("0").extra("5.3.2").appId(app.getPackageName()).build(), null);
        }
        return backend;
    }

    /** Starts the local backend with the ad SDK started afresh, as a new process does, and waits for its start. */
    public static LocalBackend startAfresh() throws IOException, InterruptedException {
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        LocalBackend backend = start();
        await(() -> AdSdkManager.getInstance().getInitFlagRef().get());
        return backend;
    }

    /**
     * Logs this device's user in as LoginManager.loginWithWeChat does once the SDK has started:
     * the SDK facade binds it (v1/binduser with an empty body), after which the auth service
     * answers logged in.
     */
    public static void bindUser() throws InterruptedException {
        await(() -> AdSdkManager.getInstance().getInitFlagRef().get());
        boolean[] done = {false};
        AdSdkInitializer.getSdkFacade().reportJson(null, new JSONObject(), new SdkFacade.ResultListener() {
            @Override
            public void onResult(UserInfo resp, String msg) {
                done[0] = true;
            }

            @Override
            public void onError(String err) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /**
     * Starts FileDownloader's service, the app's file downloader, as Android does when the app
     * asks for it. Android runs it in a process of its own; Robolectric has one, so the library is
     * told that it shares the main one.
     */
    public static void startDownloader() {
        FileDownloader.setup(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(FileDownloadProperties.getImpl(), "processNonSeparate", true);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
    }

    public static void stop(LocalBackend backend) {
        System.clearProperty(BackendUrl.PROPERTY);
        backend.stop();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the network run for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** What one HttpRequest reply handed its callback. */
    public static final class Result<T> {
        public T model;
        public String failure;
        public UserWallet wallet;
        public boolean finished;
        public boolean success;

        public HttpRequest.Callback<T> callback(Class<T> modelClass) {
            return new HttpRequest.Callback<T>(modelClass) {
                @Override
                public void onSuccess(T result) {
                    model = result;
                }

                @Override
                public void onFailure(String message) {
                    failure = message == null ? "" : message;
                }

                @Override
                public void onParsed(UserWallet parsed) {
                    wallet = parsed;
                }

                @Override
                public void onFinish(boolean requestSuccess) {
                    success = requestSuccess;
                    finished = true;
                }
            };
        }

        public Result<T> await() throws InterruptedException {
            BackendTestSupport.await(() -> finished);
            return this;
        }
    }

    public static Result<JSONObject> send(HttpRequest request) throws InterruptedException {
        Result<JSONObject> result = new Result<>();
        request.execute(result.callback(JSONObject.class));
        return result.await();
    }
}
