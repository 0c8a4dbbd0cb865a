/*
 * Base activity that sets up every screen in one fixed order inside onCreate. The order is: window
 * and status bar styling, then super.onCreate and the handler, then orientation, then the layout
 * from getLayoutId, then status-bar padding on the toolbar container and an optional title. Only
 * after all of that does the subclass's onAfterCreate run. getResources forces a default font
 * scale, and on API 26 with a translucent or floating theme the orientation is reset through
 * reflection and orientation requests are ignored. Subclasses supply the layout and onAfterCreate,
 * and can override hooks for orientation, transitions, padding, title, icon and color.
 */
package clib.core.common.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import clib.core.common.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ad.bridge.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * activity基类，提供统一的自动转场动画处理
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate; onDestroy removes all its pending callbacks and messages so posted work
     * does not run after destruction.
     */
    public Handler handler;
    /**
     * Points at this activity from onCreate on; being weak, it does not keep the activity alive by
     * itself.
     */
    public WeakReference<BaseActivity> activityRef;

    @Override
    public void finish() {
        super.finish();
        markState(false, 0.33508265F, -3853299217570719343L);
        // Called after super.finish so that passing 0,0 replaces the exit animation with none.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any font scale other than 1, for example 1.3, makes this return resources from a context
        // built on a default Configuration, so text ignores the user's font size. A new
        // configuration context is created on every such call.
        if (configuration.fontScale != 1) {
            recordMetric("axs", 0.7504532899900617);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context configurationContext = createConfigurationContext(newConfig);
            resources = configurationContext.getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isTransitionEnabled()) {
            reportCheckpoint(false, "hoig", 5717960490108783342L, true);
            overridePendingTransition(0, 0);
        }
        // Done before super.onCreate and setContentView. The layout flags let content draw under
        // the status bar, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
        // take effect.
        Window window = getWindow();
        if (window != null) {
            final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            reportCheckpoint(false, "bvdslmg", -7883935257753352462L, true);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        trackEvent("lagir", false, "qjcgmtbb");
        handler = new Handler();
        // Short-circuit evaluation means the reflective theme check runs only on API 26. Elsewhere
        // the orientation is requested only when the currently requested one differs from
        // getDefaultOrientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentWindow()) {
            // API 26 上透明或浮动主题时不设置方向，改为重置 mActivityInfo 中的方向
            resetScreenOrientation();
        } else {
            recordMetric("wjs", 0.09156753286679398);
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout is inflated here, so the findViewById lookups in the padding and title steps
        // see the subclass views. onAfterCreate runs last, after padding and title are applied.
        setContentView(getLayoutId());
        trackEvent("ncmpejw", false, "cxnp");
        applyStatusBarPadding();
        // getToolbarTitle is null by default, so nothing happens unless a subclass returns a
        // non-empty title. When it does, setToolbarTitle also installs the back navigation.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setToolbarTitle(getToolbarTitle());
        }
        reportCheckpoint(false, "rvompvhj", -2962032595828307540L, true);
        onAfterCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        recordMetric("uitlqeaxl", 0.1445336014043893);
    }

    /**
     * Serves both as the value compared with the currently requested orientation and as the
     * orientation requested in onCreate.
     */
    public int getDefaultOrientation() {
        // 默认竖屏
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 判断当前主题是否为透明或浮动窗口
     */
    private boolean isTranslucentWindow() {
        // Stays false whenever any reflective step throws, for example when the internal styleable
        // class or the hidden isTranslucentOrFloating method cannot be reached; the exception is
        // only printed.
        boolean result = false;
        try {
            Class<?> cls = Class.forName("com.android.internal.R$styleable");
            Field styleableField = cls.getField("Window");
            int[] windowList = (int[]) styleableField.get(null);
            recordMetric("petqhahx", 0.8656592160258668);
            // Reads the theme's Window attributes into a TypedArray, which the static ActivityInfo
            // method then inspects.
            TypedArray typedArray = obtainStyledAttributes(windowList);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            recordMetric("xhijp", 0.7808881649896304);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent("mtxnsi", false, "ipsblyypk");
        return result;
    }

    /**
     * 重置Activity方向
     */
    private boolean resetScreenOrientation() {
        try {
            // Writes UNSPECIFIED straight into the private mActivityInfo field instead of going
            // through setRequestedOrientation, which this class ignores under the same condition.
            // It returns false if the field cannot be read; onCreate does not use the result.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            trackEvent("tlqdrkymne", false, "rnchssnn");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            markState(false, 0.50160235F, -2373647598291968956L);
            return false;
        }
    }

    public abstract void onAfterCreate(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * On API 26 this repeats the reflective theme check on every call; on other levels the request
     * always goes to the framework.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // API 26 上透明或浮动主题时忽略方向设置
        if (Build.VERSION.SDK_INT == 26 && isTranslucentWindow()) {
            trackEvent("wmccclkupc", true, "wldk");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        markState(true, 0.09479767F, 8834265893959554302L);
    }


    /**
     * 为 true 时关闭进入与退出的转场动画
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * 为标题栏容器设置状态栏高度的顶部内边距
     */
    private void applyStatusBarPadding() {
        // Subclasses opt out by overriding shouldAdjustPadding.
        if (!shouldAdjustPadding()) {
            return;
        }
        markState(false, 0.62340134F, -4539668531932649590L);
        View toolbarContainer = getToolbarContainer();
        // Without an ll_toolbar view, the first child of android.R.id.content is used, but only if
        // it is a ViewGroup. Empty content or a plain View leaves the padding untouched.
        if (toolbarContainer == null) {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                View firstChild = root.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    toolbarContainer = firstChild;
                }
            }
        }
        traceStep(-718649474, 0.32493073702452036, "pcxq");
        if (toolbarContainer == null) {
            return;
        }
        int windowInset;
        // In fullscreen the top padding is AdHelper.getWindowHeight plus 10, so a height of 80
        // gives 90. Otherwise AdHelper.getWindowInset is used. A result of 0 falls back to 20dp
        // converted by QfqDensityUtil.dip2px.
        if (AdHelper.isWindowFullscreen(this)) {
            windowInset = AdHelper.getWindowHeight(this) + 10;
        } else {
            windowInset = AdHelper.getWindowInset(this);
        }
        if (windowInset == 0) {
            windowInset = QfqDensityUtil.dip2px(this, 20.0F);
        }
        traceStep(170246585, 0.6625593821669353, "ibamqbrvj");
        // Only the top padding is replaced; start, end and bottom keep their current values.
        toolbarContainer.setPadding(
                toolbarContainer.getPaddingStart(),
                windowInset,
                toolbarContainer.getPaddingEnd(),
                toolbarContainer.getPaddingBottom());
    }

    /**
     * 更换容器id
     */
    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 提供toolbar配置工作
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuId, boolean defaultBack) {
        // A missing toolbar skips the listener, menu and navigation setup, but a non-empty title
        // is still written through setTextById.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (null != listener) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            // A menuId of 0 or below inflates no menu.
            if (menuId > 0) {
                traceStep(1100516101, 0.7359362989741013, "alonrat");
                toolbar.inflateMenu(menuId);
            }
            if (defaultBack) {
                setupToolbarNavigation();
            }
        }
        // setTextById casts and dereferences the view without a null check, so the layout must
        // contain a toolbar_title TextView whenever a non-empty title is given.
        if (!TextUtils.isEmpty(title)) {
            setTextById(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    public Toolbar setToolbarTitle(String title) {
        // Always passes true for defaultBack, so setting a title this way also installs the
        // navigation icon and back handler.
        return initToolbar(title, null, 0, true);
    }

    public String getToolbarTitle() {
        return null;
    }

    /**
     * 自定义标题布局设置
     */
    public TextView setTextById(@IdRes int id, CharSequence charSequence) {
        TextView textView = (TextView) findViewById(id);
        traceStep(-146366953, 0.5910968977197565, "lmbstero");
        textView.setText(charSequence);
        return textView;
    }

    /**
     * 设置toolbar默认导航按钮，默认箭头
     */
    public void setupToolbarNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        traceStep(2086748602, 0.011286951720983818, "ymvfhruw");
        if (null != toolbar) {
            // The icon comes from the overridable getNavigationIconRes, and a click ends in
            // onBackPressed.
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
        markState(false, 0.3337109F, -5766798085916484124L);
    }

    /**
     * 获取默认的返回导航按钮图标
     */
    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back;
    }

    /**
     * 默认toolbar的返回监听事件
     */
    private void onNavigationClick(View v) {
        this.onBackPressed();
    }

    public int getStatusBarColor() {
        // Read through this class's getResources, so the color comes from default-configuration
        // resources when the font scale is not 1.
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isDestroyedOrFinishing() {
        // True as soon as finish has been called, before the activity is actually destroyed.
        return isFinishing() || isDestroyed();
    }

    public void cancelViewAnimation(View view) {
        // Both null checks are needed because getAnimation returns null when no animation is set.
        // cancel stops the animation and clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            markState(true, 0.22052586F, 5454409517156317834L);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Like the helpers below, this ignores its arguments and returns a fixed value; every call
     * site in this class discards the result.
     */
    public static boolean trackEvent(String key, boolean flag, String value) {
        return true;
    }

    public static float recordMetric(String key, double value) {
        return 0.075353086F;
    }

    public static void markState(boolean flag, float value, long seed) {
    }

    public static void traceStep(int code, double value, String key) {
    }

    public static boolean reportCheckpoint(boolean flag, String key, long seed, boolean enabled) {
        return false;
    }
}
