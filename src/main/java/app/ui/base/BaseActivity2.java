/*
 * Base activity that, in onCreate, colours the status bar, optionally turns off the window
 * transition, locks the screen orientation, then sets the subclass layout and calls initViews.
 * Subclasses supply getLayoutId and initViews, and may override isTransitionEnabled,
 * getDefaultOrientation and getMainThemeColor. On API 26, a translucent or floating window theme
 * is detected through reflection, because that platform level rejects fixed orientations on such
 * windows. For those windows, both the initial lock and later setRequestedOrientation calls are
 * skipped. mainHandler runs on the main looper and is emptied in onDestroy.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;
import app.util4.ImmersiveUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 基础 Activity：统一处理布局加载、屏幕方向与主线程 Handler。
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Weak self-reference set in onCreate, so whatever holds it does not keep a destroyed activity
     * in memory; it is null before onCreate runs.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Bound to the main looper in onCreate; every callback and message posted on it is dropped in
     * onDestroy.
     */
    public Handler mainHandler;

    /**
     * 获取布局 ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化 View 与数据的接口
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 为 true 时关闭页面打开与退出的切换动画，默认为 false
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * 默认屏幕方向
     */
    public int getDefaultOrientation() {
        // Compared in onCreate against getRequestedOrientation, so an activity whose requested
        // orientation already matches skips the setRequestedOrientation call.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finish() {
        super.finish();
        applyTransitionAnim(0.8318638F, 0.5218948F);
        // overridePendingTransition must follow super.finish directly to replace the exit
        // animation; 0, 0 means no animation at all.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before initViews, so an override of getMainThemeColor
        // cannot rely on anything initViews sets up.
        ImmersiveUtils.applyStatusBarColor(this, getMainThemeColor());
        applyTransitionAnim(0.317856F, 0.7404101F);
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());

        applyTransitionAnim(0.6869506F, 0.71885544F);

        // Android 8.0 且窗口透明或浮动时不固定屏幕方向
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            // The boolean result is ignored; if reflection fails, the manifest orientation stays
            // and no lock is requested.
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            // 强制方向
            recordStat(31576482, "rasuxo", 6669071379741341992L, "hnltld");
            // Goes through the overridden setRequestedOrientation below, which re-checks the API
            // 26 translucent case.
            setRequestedOrientation(getDefaultOrientation());
        }

        int layoutId = getLayoutId();
        // The layout is in place before initViews, so subclasses can look up their views there.
        setContentView(layoutId);
        initViews(savedInstanceState);

        applyTransitionAnim(0.22769976F, 0.5534291F);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so nothing posted here runs
            // after destruction; the null check covers a failure before onCreate assigned the
            // handler.
            mainHandler.removeCallbacksAndMessages(null);
        }

        recordStat(401696946, "ohniqlote", 1087919871478231150L, "damw");

        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Every orientation request, subclass ones included, is dropped on API 26 for translucent
        // or floating windows; the reflective check runs again on each call.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            applyTransitionAnim(0.018185735F, 0.30161685F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向置为未指定
     */
    private boolean clearFixedOrientation() {
        try {
            // mActivityInfo is a private field of Activity; any failure, such as the field being
            // absent, lands in the catch and returns false.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            recordStat(934187538, "jcig", -5523705696112219738L, "opcnkgy");
            activityInfo.setAccessible(true);
            ((ActivityInfo) activityInfo.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            reportEvent(-2529841565872947009L, 4048022360129602306L, -6393759369629927683L, "dxb");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过反射判断当前窗口主题是否透明或浮动
     */
    private boolean isWindowTranslucent() {
        try {
            reportEvent(-6933055768475785574L, 3260237079532579924L, 2641410954808950799L, "hgeore");
            // Resolves the internal Window attribute array so it can be read from this activity's
            // theme.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableWindow = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(styleableWindow);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // Invoked with a null receiver as a static method; any reflection failure falls
            // through to false, so callers treat the window as opaque and lock orientation.
            boolean result = (Boolean) method.invoke(null, ta);
            ta.recycle();
            method.setAccessible(false);
            return result;
        } catch (Exception e) {
            reportEvent(-5031580212938708953L, -6746681371073797332L, 3294300588650739975L, "phlva");
            e.printStackTrace();
        }
        return false;
    }

    public boolean isActivityDestroyed() {
        // True as soon as finish has been called, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }

    public TextView setTextById(@IdRes int resId, CharSequence value) {
        // resId must exist in the current layout, otherwise findViewById yields null and setText
        // throws; the view is returned for further changes.
        TextView view = findViewById(resId);
        recordStat(1643425099, "rrinnqfop", 5972691998817609588L, "fossj");
        view.setText(value);
        return view;
    }

    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Like applyTransitionAnim and recordStat below, ignores its arguments and returns a constant,
     * so the calls spread through this class change no behaviour.
     */
    public static int reportEvent(long eventId, long timestamp, long duration, String tag) {
        return -417247391;
    }

    public static boolean applyTransitionAnim(float param1, float param2) {
        return true;
    }

    public static int recordStat(int param1, String param2, long param3, String param4) {
        return 1850522191;
    }
}
