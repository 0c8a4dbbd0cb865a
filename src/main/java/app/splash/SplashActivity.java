/*
 * Drives a splash screen that gates startup on a privacy step, a login and then a splash ad.
 * onCreate asks PrivacyActivity whether to proceed and, if so, starts login. Login runs a progress
 * animation and registers an ActivityLoginListener with LoginManager. Results come back through
 * notifyLoginResult, which moves to the UI thread and either loads the ad through SplashManager or
 * restores the WeChat login button. The animator's end callback uses the shared animationCancelled
 * and loginDone flags to pick between the failure and load-error displays. Subclasses supply the
 * orientation and the ready, load-started and login-changed hooks, and back presses are swallowed.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import app.info.LoginManager;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashManager;
import app.privacy.ui.SplashConfig;

import java.util.Locale;

import app.wxshare.WxApiHelper;

import app.util4.ApplicationInitializer;
import app.util4.ToastUtil;

import splashapi.SplashCallback;

import ad.bridge.AdHelper;

import setup.SdkConfig;
import setup.InitCallback;

import listener.ActivityLoginListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static, so it is set true in onCreate and false in onDestroy by any instance; it tells
     * whether some instance is alive, not which one.
     */
    public static boolean isActive = false;
    public final String tag = "QfqSplashActivity";
    private ImageView wxLoginButton;
    private TextView statusText;
    private ProgressBar progressBar;
    private View progressContainer;
    public ViewGroup splashContainer;
    public ValueAnimator progressAnimator;
    /**
     * Set true by the animator's cancel callback and reset to false right after each start.
     * Because cancel() also delivers onAnimationEnd, this keeps a cancelled run from showing the
     * load error.
     */
    private boolean animationCancelled;
    /**
     * Set true only by a successful login result and never reset here; it also suppresses the load
     * error at the end of the animation.
     */
    private boolean loginDone = false;
    /**
     * Created and registered with LoginManager on the first startLogin call only; the null check
     * keeps retries from registering a second listener. onDestroy removes it again.
     */
    private InitCallback loginListener;
    public String pageCode;
    /**
     * When above zero, startLogin always re-runs initSdk and the progress text switches to the
     * retry format showing this count.
     */
    private int retryCount;
    /**
     * Set by tapping the progress area after a load error, and cleared by the next startLogin,
     * which then forces initSdk even if the login state is valid.
     */
    private boolean retryRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so this applies the orientation the subclass
        // declares.
        setRequestedOrientation(getRequestedOrientation());
        isActive = true;
        setContentView(getLayoutId());
        initViews();
        // Any page code other than the default "splash" skips the progress animation in startLogin
        // and has the ad container's padding removed.
        pageCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(pageCode)) {
            pageCode = "splash";
        }
        // Login starts only when this returns true.
        if (PrivacyActivity.showPrivacyIfNeeded(this)) {
            startLogin(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public abstract int getRequestedOrientation();

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        initWxLogin();
    }

    /**
     * 是否需要隐私确认
     */
    public boolean needPrivacyConfirm() {
        // True only when the channel meta-data equals "0" and the SDK config's minute model is on.
        // Both must hold for the agreement checkbox to appear and be enforced.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginManager.getInstance().getSdkConfig().minuteModel();
    }

    private void initWxLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        boolean needPrivacyConfirm = needPrivacyConfirm();
        CheckBox cb = findViewById(R.id.cb_privacy);
        // The null check lets a layout omit the checkbox; confirmation is then never enforced on
        // click.
        if (needPrivacyConfirm && cb != null) cb.setVisibility(View.VISIBLE);
        if (wxLoginButton != null) {
            // needPrivacyConfirm and cb are captured once here, so later config changes do not
            // alter the click check.
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(needPrivacyConfirm, cb, v));
        }
        // One-shot preference: when present, WeChat login is enabled in the SDK config and the key
        // is removed, so the flag applies to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getSdkConfig().setLoginWithWx(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        if (LoginManager.getInstance().getSdkConfig().minuteModel()) {
            // Both views' padding is zeroed in minute model. These lookups expect both ids to
            // exist in the layout, or setPadding throws.
            View content = findViewById(R.id.iv_splash_top);
            content.setPadding(0, 0, 0, 0);
            View container = findViewById(R.id.splash_container);
            container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Runs the WeChat login checks in order: already logging in, unchecked agreement, missing app
     * id, no WeChat API, closed account. Each exits early and sends a statistic. Only after all of
     * them pass is the button hidden and authorization requested.
     */
    private void onWxLoginClick(boolean needConfirm, CheckBox cb, View v) {
        // 正在登录中时忽略点击
        if (LoginManager.getInstance().getLoginState() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (needConfirm && cb != null) {
            if (!cb.isChecked()) {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
                // 统计
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            }
        }
        // Marks login as in progress before the remaining checks, so from here on the guard at the
        // top ignores repeat clicks.
        LoginManager.getInstance().setLoginStateValue((byte) 2);

        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().onWeChatLoginError("未绑定微信APPId");
            ToastUtil.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }

        // 看本地有没有微信
        if (WxApiHelper.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().onWeChatLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        // 账户已注销
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            LoginManager.getInstance().onWeChatLoginError("登陆取消,账户已注销");
            ToastUtil.showShort(getApplicationContext(), this.getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        wxLoginButton.setVisibility(View.GONE);
        WxApiHelper.authorize(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));

        // Starts the animation only when none is running, so an ongoing countdown is not
        // restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    public void startSplash() {
        // 加载广告的时候，使用SplashManager
        loadSplash();
    }

    /**
     * Registers the callback before asking SplashManager for the ad. onAdShow hides progress and
     * shows user info; onResult finishes this activity with a fade, back to the home that opened
     * it. The last argument is true for any page code other than "splash".
     */
    private void loadSplash() {
        if (!"splash".equals(pageCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new SplashCallback() {
            @Override
            public void onAdShow(String entity, String txt, String type) {
                hideProgressFor(SplashActivity.this);
                showUserInfoFor(SplashActivity.this);
            }

            @Override
            public void onResult(int type) {
                // 关闭首页
                showUserInfoFor(SplashActivity.this);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        SplashManager.getInstance().showOtherSplashAd(this, splashContainer, pageCode, !"splash".equals(pageCode));
    }

    /**
     * On the "splash" page the progress animation runs, while other pages only show user info.
     * initSdk runs when a retry is pending or the login state is invalid, and onLoadStarted is
     * always called last.
     */
    public void startLogin(boolean retry) {
        // 启动动画
        if ("splash".equals(pageCode)) { // 控制启动动画
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        if (loginListener == null) {
            loginListener = new ActivityLoginListener(this);
            LoginManager.getInstance().addCallback(loginListener);
        }
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            // 如果被点击了点重试的时候就重新登陆
            LoginManager.getInstance().initSdk(getApplication());
        } else if (!LoginManager.getInstance().isLoginStateValid()) {
            LoginManager.getInstance().initSdk(getApplication());
        }

        onLoadStarted();
    }

    private void onRetryClick(View v) {
        // Clears the listener first, so repeated taps during the new attempt do not start more
        // logins.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        retryCount++;
        startLogin(true);
    }

    public static void forwardLoginFailure(SplashActivity activity) {
        activity.showLoginFailure();
    }

    private void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Uses the configured error tip when it is non-empty and otherwise getLoadErrorText. It then
     * turns the progress area into a retry button.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String msg = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(msg)) {
            msg = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(msg);

        progressContainer.setOnClickListener(this::onRetryClick);
    }

    private void showLoginFailure() {
        // 仅在登录失败状态下显示
        if (LoginManager.getInstance().getLoginState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Pins the bar at 100 so it looks finished beside the failure text.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    public static boolean isAnimationCancelled(SplashActivity activity) {
        return activity.animationCancelled;
    }

    public static boolean setAnimationCancelled(SplashActivity activity, boolean value) {
        activity.animationCancelled = value;
        return value;
    }

    public static boolean isLoginDone(SplashActivity activity) {
        return activity.loginDone;
    }

    /**
     * Cancels any previous animator first, which fires that animator's cancel and end callbacks,
     * then builds a fresh one running 1 to 99. animationCancelled is reset after start(), so the
     * old run's cancel does not mark the new run.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig cfg = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(val -> updateProgressText(cfg, val));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimationCancelled(SplashActivity.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, a valid login state goes to showLoginFailure, which shows nothing
                // unless the state is 3. Otherwise the load error appears only if the run was not
                // cancelled and login has not succeeded.
                if (LoginManager.getInstance().isLoginStateValid()) {
                    forwardLoginFailure(SplashActivity.this);
                } else if (!isAnimationCancelled(SplashActivity.this) && !isLoginDone(SplashActivity.this)) {
                    handleLoadError(SplashActivity.this);
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the config timeout when it is positive, else 15000 ms. For example, a timeout of 0
        // gives a 15 s sweep from 1 to 99.
        long duration = cfg != null && cfg.getLoadSplashTimeout() > 0 ? cfg.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * Picks one of three texts: a logging-in text when the login state is valid, the retry text
     * with retryCount and percent when retrying, and the loading text otherwise. Configured
     * templates win when non-empty. A bad template, or a null cfg throwing inside the expression,
     * falls into the catch and uses the built-in text. For example, value 42 with no template
     * gives 正在加载资源…42%.
     */
    private void updateProgressText(SplashConfig cfg, ValueAnimator val) {
        int value = (int) val.getAnimatedValue();
        progressBar.setProgress(value);
        String text;
        if (LoginManager.getInstance().isLoginStateValid()) {
            text = String.format("微信登录中…%d%%", value);
        } else if (retryCount > 0) {
            try {
                // 重试
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(cfg.getReloadSplashTips()) ?
                        "正在重试加载第%d次…%d%%" : cfg.getReloadSplashTips(), retryCount, value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, value);
            }
        } else {
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(cfg.getLoadSplashTips()) ?
                        "正在加载资源…%d%%" : cfg.getLoadSplashTips(), value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        }
        statusText.setText(text);
    }

    /**
     * Shows the member id and turn count in brackets for 500 ms, only when the SDK config allows
     * it and the member id is non-empty.
     */
    private void showUserInfo() {
        // 扣减次数的时候， 要显示一下
        SdkConfig cfg = LoginManager.getInstance().getSdkConfig();
        if (cfg != null && cfg.isShowUserInfo()) {
            String name = AdHelper.getMemberId();
            if (!TextUtils.isEmpty(name)) {
                TextView tv = findViewById(R.id.tv_user);
                tv.setVisibility(View.VISIBLE);
                tv.setText(QfqStringUtil.format("【%s + %d】", name, AdHelper.getTurnCount()));
                tv.postDelayed(() -> tv.setVisibility(View.GONE), 500);
            }
        }
    }

    /**
     * Broadcasts the EXIT_APP action before finishing, so receivers registered for that action are
     * notified too.
     */
    private void exitApp() {
        // 广播关闭
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
    }

    public static void hideProgressFor(SplashActivity activity) {
        activity.hideProgress();
    }

    public static void showUserInfoFor(SplashActivity activity) {
        activity.showUserInfo();
    }

    public static void handleLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    /**
     * Posts to the UI thread because onLoginResult changes views, so callers need not be on that
     * thread.
     */
    private void postLoginResult(boolean result) {
        runOnUiThread(() -> onLoginResult(result));
    }

    /**
     * On success, sets loginDone, loads the splash ad and binds the share code; by default both
     * branches reach loadSplash. On failure with a login button present, a valid state hides
     * progress, shows the failure text when the state is 3 and reveals the button, while an
     * invalid state hides the button. onLoginChanged always runs last.
     */
    private void onLoginResult(boolean result) {
        if (result) {
            loginDone = true;
            if (isSplashSkipped()) {
                // 如果跳过广告 直接进入下一步
                startSplash();
            } else {
                loadSplash();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (LoginManager.getInstance().isLoginStateValid()) {
                hideProgress();
                if (3 == LoginManager.getInstance().getLoginState()) {
                    showLoginFailure();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onLoginChanged(result);
    }

    /**
     * Back is swallowed here and in onKeyDown, so the user cannot leave the splash flow.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回按钮
    }

    public void notifyLoginResult(boolean result) {
        postLoginResult(result);
    }

    public abstract void onSplashReady();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        isActive = false;
        // Cancels any running animator; the cancel sets animationCancelled, so the end callback
        // skips the load error.
        hideProgress();
        if (loginListener != null) {
            LoginManager.getInstance().removeCallback(loginListener);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled. A cancelled result exits through the broadcast, an OK
        // result initializes the application and then calls onSplashReady, and other result codes
        // do nothing.
        if (requestCode == 70) {
            String m = "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                ApplicationInitializer.initApplication(getApplication());

                onSplashReady();
            }
        }
    }

    public abstract void onLoginChanged(boolean result);

    /**
     * Subclasses may override this; either outcome reaches loadSplash, since startSplash only
     * delegates to it.
     */
    public boolean isSplashSkipped() {
        return false;
    }

    public abstract void onLoadStarted();

    /**
     * Fallback error text, used only when the config's error tip is empty; subclasses can override
     * it.
     */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }
}
