/*
 * Gates the home screen's startup work behind the splash: until onResult sets splashDone,
 * posted runnables only collect in pendingTasks. The queue runs one task at a time on the
 * main-thread handler. schedulePending runs the head after 200 ms without removing it, and the
 * task must lead to scheduleNext, which 100 ms later lets runNextPending drop the head and
 * schedule the next one. Pausing halts scheduling and onResume restarts it. Around the queue it
 * handles push-click intents, back navigation inside web tabs, ads chosen by fetched config, and
 * copying wallet responses into the account session.
 */
package app.shell.main.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.bootstrap.BaseHomeActivity;
import app.info.LoginManager;
import app.reward.model.AccountInfo;
import app.reward.model.ApiResponse;
import app.reward.model.NoticeItem;
import app.reward.model.UserWallet;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashManager;
import app.splash.SplashActivity;
import app.main.bootstrap.ui.PermissionActivity;
import ad.feed.view.ModulePager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import risk.ui.RiskActivity;

import callback.CacheManager;
import callback.SystemConfig;
import callback.AdUtils;
import callback.ImageLoader;
import callback.SearchApi;

import app.usercenter.UserCenterViewModel;

import app.util4.ContentResizer;

import lifecycle.LifecycleAdapter;

import splashapi.SplashCallback;

import ad.callback.AdSdkInitializer;

import app.service.ServiceManager;

import ads.reward.DialogConfig;

import session.UserSession;

import startup.InitOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.shell.main.R;
import app.client.core.ui.web.fragment.WebAdFragment;

public abstract class BaseMainActivity2 extends BaseHomeActivity {
    /**
     * Static, so it outlives this instance: once initAfterPermission sets it, onPermissionResult
     * stops queueing that step for every later instance in the process.
     */
    private static boolean splashShown;
    /**
     * Set only in onResult; schedulePending and hasPendingTask start no task while it is
     * false.
     */
    public boolean splashDone;
    // 1 while the head of pendingTasks is scheduled or running, 0 otherwise
    private int queueState;
    // number of tasks queued at the start of the init flow plus those inserted ahead
    private int pendingCount;
    /**
     * Created on the main looper in initContent; schedulePending and scheduleNext dereference it,
     * so they rely on initContent having run.
     */
    public Handler handler;
    /**
     * Index 0 is the task currently scheduled or running; only runNextPending removes it, so a
     * task left at the head blocks everything behind it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public WeakReference<Activity> activityRef;
    public boolean paused;

    private ContentResizer sdkHelper;
    /**
     * Cleared in onCreate for an instance that is not the task root, so onDestroy skips the
     * tab-observer removal and onPreDestroy for such instances.
     */
    private boolean isRootTask = true;

    public abstract void initViews();

    /**
     * The returned runnable is queued after startInitFlow records pendingCount. Like every queued
     * task it must end in scheduleNext, directly or through a callback, or the queue stalls.
     */
    public abstract Runnable createStartTask();

    public abstract void initListeners();

    public abstract void initData();


    @Override
    public Resources getResources() {
        // When the subclass disables the splash and the system font scale differs from 1 (for
        // example 1.3), resources come from a default configuration, so text ignores the user's
        // font scaling. A new configuration context is built on every call.
        if (isSplashDisabled() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            Context configurationContext = createConfigurationContext(config);
            Resources resources = configurationContext.getResources();
            return resources;
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // The current web tab gets the first chance to consume back; only unconsumed presses reach
        // the default behaviour.
        if (handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns early unless the manifest has GETUI_APPID metadata and the InitializationProvider
     * metadata lists the initializer key. It then applies a tab switch from the payload and
     * reports the click through the push SDK.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            //检查个推Initializer是否接入，未接入直接退出
            if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                return;
            }
            // A failed provider lookup is only printed and leaves the flag false, so the method
            // returns below.
            boolean clientIdModifyEnabled = false;
            try {
                ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                ProviderInfo pi = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
                if (pi.metaData != null) {
                    clientIdModifyEnabled = pi.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!clientIdModifyEnabled) {
                return;
            }
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                // The extra is Base64 text of JSON; a "switchTab" action stores actionValue in
                // BottomTabManager, whose observer (registered in onTabReady) passes it to
                // onTabAction. Malformed JSON is only printed.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                try {
                    JSONObject object = new JSONObject(payload);
                    if ("switchTab".equals(object.optString("actionType"))) {
                        BottomTabManager.getInstance().putValue(object.optString("actionValue"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String data = "payload = " + payload;
            try {
                String gtAction = intent.getStringExtra("gtaction");
                data = "sendFeedbackMessage onclick actionId:" + gtAction;
                // Without a gtaction extra no click feedback is sent.
                if (TextUtils.isEmpty(gtAction)) {
                    return;
                }
                String taskId = null;
                String messageId = null;
                // Reached through reflection, so a missing class or method, or a failed
                // invocation, becomes an exception caught below that is only logged.
                Class<?> pushManagerClz = Class.forName("com.igexin.sdk.PushManager");
                Method getInstanceMethod = pushManagerClz.getDeclaredMethod("getInstance");
                Object pushManagerInstance = getInstanceMethod.invoke(null);
                taskId = intent.getStringExtra("gttask");
                // This reads the intent argument, which can differ from the activity's current
                // intent when called from onNewIntent.
                messageId = intent.getStringExtra("gtmessageid");
                // Without a message id, one is derived as the MD5 of taskId, clientId and a
                // dash-free UUID, written as unsigned hex. BigInteger drops leading zeros, so a
                // digest starting 0x0a gives 31 characters instead of 32. A null taskId is
                // concatenated as "null". The click statistic is sent only when the intent carried
                // an id.
                if (TextUtils.isEmpty(messageId)) {
                    Method getClientid = pushManagerClz.getMethod("getClientid", Context.class);
                    String clientId = (String) getClientid.invoke(pushManagerInstance, getApplicationContext());
                    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                    String id = taskId + clientId + uuid;
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] digest = md5.digest(id.getBytes(StandardCharsets.UTF_8));
                    BigInteger bi = new BigInteger(1, digest);
                    messageId = bi.toString(16);
                }else {
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                }
                data = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtAction, messageId);
                if (gtAction != null) {
                    // A non-numeric gtaction throws NumberFormatException, which the catch below
                    // absorbs, so no feedback is sent.
                    int actionId = Integer.parseInt(gtAction);
                    Method sendFeedbackMessage = pushManagerClz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    boolean result = (Boolean) sendFeedbackMessage.invoke(pushManagerInstance, getApplicationContext(), taskId, messageId, actionId);
                    data = "sendFeedbackMessage onclick result:" + result;
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its push intent at once. The root instance handles it later,
        // in onResult.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only a root instance removes the tab observer and runs the onPreDestroy hook.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            onPreDestroy();
        }
        if (sdkHelper != null) {
            sdkHelper.release();
        }
        // Clearing the queue and the handler's callbacks keeps queued tasks and delayed
        // runNextPending calls from running after destruction.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        isRootTask = true;
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same web-tab check; returning true keeps it from
        // reaching onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that hasPendingTask halted while paused.
        schedulePending();
    }

    /**
     * Appends without scheduling, so the task waits until a later postTask, insert, or onResume
     * calls schedulePending.
     */
    public void addPendingTask(Runnable runnable) {
        pendingTasks.add(runnable);
    }

    public boolean isPaused() {
        return paused;
    }

    public void onSkip(boolean canceled) {
        skipSplash(canceled);
    }

    /**
     * Forwards success as the flag for skipSplash, which ignores it and advances the queue.
     */
    public void onSplashResult(boolean success, String msg) {
        onSplashFailed(success, msg);
    }

    /**
     * Views and the tab observer are set up only when tabEmpty is true.
     */
    public void onTabChanged(boolean success, boolean tabEmpty) {
        onTabReady(success, tabEmpty);
    }

    @Override
    public void onResult(int status) {
        // Set before super and startInitFlow so tasks posted during them can be scheduled
        // immediately.
        splashDone = true;
        super.onResult(status);
        logInitState("进入主页面展示");
        startInitFlow();
        PermissionActivity.setSharedList(buildPermissionList());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Wallet responses go to handleUserResponse; onDestroy removes this observer.
        UserCenterViewModel.getInstance().observeWallet(this, response -> handleUserResponse(response));
        handlePushIntent(getIntent());
    }

    public boolean isLoggedIn() {
        return ServiceManager.getAuthService().isAuthorized();
    }

    public void onUserInfoLoaded(UserWallet wallet, AccountInfo info) {
    }

    public boolean isSplashDisabled() {
        return false;
    }

    public boolean isUserLoggedIn() {
        return ServiceManager.getAuthService().isAuthorized();
    }

    /**
     * Order matters. checkSplashAd may queue its ad task first, and checkPermissions may queue
     * initAfterPermission through its callback. pendingCount then records what is queued ahead of
     * the start task. For example, a logged-in user with nothing else queued gives pendingCount 1,
     * so insertPendingTask later places tasks after the ad task but before the start task.
     */
    public void startInitFlow() {
        checkSplashAd();
        checkPermissions();
        initListeners();
        Runnable startTask = createStartTask();
        pendingCount = pendingTasks.size();
        if (startTask != null) {
            postTask(startTask);
        }
        initData();
    }


    /**
     * Consumes back when the current pager page is a WebAdFragment whose WebView can go back (it
     * moves back one page) or whose isExiting returns true. Otherwise returns false.
     */
    public boolean handleBackPressed() {
        ModulePager pager = tabPager;
        IQfqModule currentModule = null;
        if (pager != null) {
            currentModule = pager.getModule(pager.getCurPageIndex());
        }
        if (currentModule != null) {
            if (currentModule.getFragment() != null && currentModule.getFragment() instanceof WebAdFragment) {
                WebAdFragment webFragment = (WebAdFragment) currentModule.getFragment();
                WebView webView = webFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (webFragment.isExiting()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Four notice entries with empty second fields, stored into PermissionActivity by
     * onResult.
     */
    public List<NoticeItem> buildPermissionList() {
        List<NoticeItem> list = new ArrayList<>();
        list.add(new NoticeItem("管理文件存储授权", ""));
        list.add(new NoticeItem("手机电话权限", ""));
        list.add(new NoticeItem("地理位置权限", ""));
        list.add(new NoticeItem("日历权限", ""));
        return list;
    }

    public void checkPermissions() {
        // Shown only when no banner is due, the user is logged in and the config is not disabled.
        // A result of 1 may queue initAfterPermission.
        if (!shouldShowBanner() && ServiceManager.getAuthService().isAuthorized() && !ServiceManager.getInstance().getConfig().isReported()) {
            AdSdkInitializer.getSplashFacade().showSplash(getApplicationContext(), "YOUR_APP_KEY", result -> onPermissionResult(result));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference exist before super.initContent, ahead of any task
        // posting.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        sdkHelper = ContentResizer.attach(activityRef.get());
        boolean shown = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (shown) {
            logInitState("启动页展示");
        }
        setAutoRefresh(false);
        // CacheManager gets this activity and whether the privacy screen was already shown.
        LoginManager.getInstance().addCallback(new CacheManager(this, shown));
    }

    /**
     * Runs from showContent. It only triggers the configured ad through the splash ad service and
     * never advances the queue.
     */
    public void checkAfterSplashAd() {
        if (isUserLoggedIn()) {
            ServiceManager.getConfigService().fetchConfig(config -> {
                preloadAfterSplashAd(config);
            });
        }
    }

    /**
     * The queued task fetches config and shows the post-splash ad; the queue advances only through
     * scheduleNext.
     */
    public void checkSplashAd() {
        if (isUserLoggedIn()) {
            postTask(() -> loadAfterSplashAd());
        }
    }

    @Override
    public boolean openSpecialPage(String tab) {
        boolean ret = super.openSpecialPage(tab);
        if (!ret && !TextUtils.isEmpty(tab)) {
            // One extra tab key the superclass does not handle opens the source tag's "game/lucky"
            // page without a navigation bar.
            if ("qfq_web_draw_packet".equals(tab)) {
                ServiceManager.getActivityService().init(activityRef.get(), new InitOptions().setUrl(ServiceManager.getActivityService().getSourceTag() + "game/lucky").setTitleColor("#f76a1a").setShowNav(false));
                return true;
            }
        }
        return ret;
    }

    /**
     * When idle the task goes to index 0. While a head is running it goes to index 1, right behind
     * it: [A running, B] becomes [A, X, B]. pendingCount is clamped to at least 0, then counts the
     * new task.
     */
    public synchronized void prependPendingTask(Runnable runnable) {
        if (queueState == 0) {
            pendingTasks.add(0, runnable);
        } else {
            pendingTasks.add(1, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        schedulePending();
    }

    /**
     * The only path that advances a running head: runNextPending removes it 100 ms later.
     */
    public void scheduleNext() {
        handler.postDelayed(() -> runNextPending(), 100);
    }

    @Override
    public void showContent() {
        super.showContent();
        logInitState("启动页有效展示");
        checkAfterSplashAd();
    }

    public void onPreDestroy() {
    }

    /**
     * Inserts at index pendingCount, clamped to [0, size], so new tasks land after the
     * early-queued ones. Example: pendingCount 2 and [A running, B, S] gives [A, B, X, S] and
     * pendingCount 3. After A finishes the count is 2 and [B, X, S] keeps X right after B. While
     * running with no count left, the task goes right behind the head.
     */
    public synchronized void insertPendingTask(Runnable runnable) {
        if (queueState == 0 || pendingCount > 0) {
            int index = pendingCount;
            if (index < 0) {
                index = 0;
            } else if (index > pendingTasks.size()) {
                index = pendingTasks.size();
            }
            pendingTasks.add(index, runnable);
        } else {
            pendingTasks.add(1, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        schedulePending();
    }

    public void logInitState(String initState) {
        QfqStatistics.create("app_init_w").params("init_state_w", initState).send();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    /**
     * Called for every activity created in the process. Only a SplashActivity opened with code
     * "splash2" or "splash2_backup" by a logged-in user fetches config for the follow-up ad.
     */
    public void checkSplash2Activity(Activity activity) {
        if (isLoggedIn() && activity != null) {
            String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            boolean fromSplash2 = "splash2".equals(code) || "splash2_backup".equals(code);
            if (fromSplash2 && activity instanceof SplashActivity) {
                ServiceManager.getConfigService().fetchConfig(config -> {
                    showAfterSplash2Ad(config);
                });
            }
        }
    }

    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        schedulePending();
    }

    /**
     * Starts the head only when idle, splash done and not paused; runDelayedPending checks these
     * again after 200 ms. Calls made while a head is running do nothing, so tasks never overlap.
     * An empty queue resets the state to idle.
     */
    public void schedulePending() {
        if (pendingTasks.size() > 0) {
            if (queueState == 0 && splashDone && !isPaused()) {
                queueState = 1;
                handler.postDelayed(() -> runDelayedPending(), 200);
            }
        } else {
            queueState = 0;
        }
    }

    private void onSplashFailed(boolean success, String msg) {
        skipSplash(success);
    }

    private void onTabReady(boolean success, boolean tabFail) {
        if (tabFail) {
            if (success) {
                logInitState("启动页展示");
            }
            initViews();
            BottomTabManager.getInstance().observer(BaseMainActivity2.this::onTabAction);
        }
    }

    /**
     * Only status 1 queues the step, and only while the static flag is unset.
     */
    private void onPermissionResult(int param) {
        if (param == 1 && !splashShown) {
            postTask(() -> initAfterPermission());
        }
    }

    /**
     * Runs the head without removing it. If the activity paused during the delay, hasPendingTask
     * resets queueState and onResume schedules the same head again.
     */
    private void runDelayedPending() {
        if (hasPendingTask()) {
            Runnable runnable = pendingTasks.get(0);
            runnable.run();
        }
    }

    /**
     * A null response or null ext skips the session update, but onUserInfoLoaded is still called
     * with nulls; model is cast to AccountInfo.
     */
    private void handleUserResponse(ApiResponse response) {
        UserWallet wallet;
        if (response == null) {
            wallet = null;
        } else {
            wallet = response.ext;
        }
        if (wallet != null) {
            ServiceManager.getUserService().setUserInfo(new UserSession(wallet.getSystime(), wallet.getTs(),
                    wallet.getToken(), wallet.getLtype(), wallet.getUid(), wallet.getSc(), wallet.getCoin(),
                    wallet.getToday(), wallet.getCash()));
        }
        onUserInfoLoaded(wallet, response == null ? null : (AccountInfo) response.model);
    }

    /**
     * With afterSplashad set, the config type picks an interaction or fullscreen ad and this
     * method does not call scheduleNext itself. Missing config or a false flag advances the queue
     * immediately.
     */
    private void showAfterSplashAd(JSONObject config) {
        if (config != null) {
            if (config.optBoolean("afterSplashad")) {
                if ("interaction".equals(config.optString("afterSplashadType"))) {
                    ServiceManager.getAdService().reportAdClick(new DialogConfig(activityRef.get())
                            .setFooter("splash_interaction").setEnabled(false), new SystemConfig(this));
                } else {
                    ServiceManager.getAdService().destroyAd(new DialogConfig(activityRef.get())
                            .setFooter("splash_fullscreen").setEnabled(false), new AdUtils(this));
                }
            } else {
                scheduleNext();
            }
        } else {
            scheduleNext();
        }
    }


    /**
     * Same config keys as showAfterSplashAd, but it only preloads through the splash ad service
     * and touches no queue state.
     */
    private void preloadAfterSplashAd(JSONObject config) {
        if (config != null) {
            if (config.optBoolean("afterSplashad")) {
                if ("interaction".equals(config.optString("afterSplashadType"))) {
                    ServiceManager.getShareService().shareToPlatform(activityRef.get(), "splash_interaction");
                } else {
                    ServiceManager.getShareService().cancelShare(activityRef.get(), "splash_fullscreen");
                }
            }
        }
    }


    private void loadAfterSplashAd() {
        ServiceManager.getConfigService().fetchConfig(config -> {
            showAfterSplashAd(config);
        });
    }

    /**
     * Shows the risk screen at most once per process but always advances the queue, so the task
     * never stalls.
     */
    private void initAfterPermission() {
        if (!splashShown) {
            splashShown = true;
            RiskActivity.showAdRisk(activityRef.get());
        }
        scheduleNext();
    }


    /**
     * Besides answering, it resets queueState whenever it returns false.
     */
    private boolean hasPendingTask() {
        if (!isPaused() && splashDone && pendingTasks.size() > 0) {
            return true;
        } else {
            queueState = 0;
            return false;
        }
    }

    private void skipSplash(boolean canceled) {
        scheduleNext();
    }

    // drops the finished head task and schedules the next one
    private void runNextPending() {
        // A call that arrives while idle is ignored.
        if (queueState == 1) {
            pendingCount--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            queueState = 0;
            schedulePending();
        }
    }

    private void onTabAction(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openSpecialPage(tab);
        }
    }

    /**
     * Registers a listener on the SplashManager singleton, then shows the splash2 ad. onAdDone
     * queues the follow-up ad as a task, while success and error advance the queue. The
     * interaction type selects the interaction variant for both the preload and the follow-up.
     */
    private void showAfterSplash2Ad(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            boolean showImg = "interaction".equals(config.optString("afterSplashadType"));
            SplashManager.getInstance().addListener(new SplashCallback() {
                private void handleSuccess(boolean enabled) {
                    BaseMainActivity2.this.scheduleNext();
                }

                private void handleFailure(boolean enabled, String msg) {
                    BaseMainActivity2.this.scheduleNext();
                }

                private void showFullscreenSplash2() {
                    ServiceManager.getAdService().destroyAd(new DialogConfig(BaseMainActivity2.this.activityRef.get())
                            .setFooter("splash2_fullscreen").setEnabled(false), new SearchApi(this));
                }

                private void showInteractionSplash2() {
                    ServiceManager.getAdService().reportAdClick(new DialogConfig(BaseMainActivity2.this.activityRef.get())
                            .setFooter("splash2_interaction").setEnabled(false), new ImageLoader(this));
                }

                @Override
                public void onResult(int status) {
                    if (showImg) {
                        BaseMainActivity2.this.postTask(() -> showInteractionSplash2());
                    } else {
                        BaseMainActivity2.this.postTask(() -> showFullscreenSplash2());
                    }
                }

                public void onError(boolean enabled, String msg) {
                    handleFailure(enabled, msg);
                }

                @Override
                public void onAdShow(String type, String page, String code) {
                }

                public void onSuccess(boolean enabled) {
                    handleSuccess(enabled);
                }
            });
            if (showImg) {
                ServiceManager.getShareService().shareToPlatform(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getShareService().cancelShare(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    public static double logStep(int step, boolean flag, long value) {
        return 0.5320276361028596;
    }

    public static int logStub(double value) {
        return 258039612;
    }

    /**
     * Registered in onResult and removed in onDestroy; it sees every activity created in
     * the application meanwhile.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            BaseMainActivity2.this.checkSplash2Activity(activity);
        }
    };
}
