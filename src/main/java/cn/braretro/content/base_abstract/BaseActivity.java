/*
 * Base activity that prepares the window before a subclass's layout is set. It requests an
 * overlaid action bar, settles the screen orientation, makes the status bar transparent with
 * content drawn beneath it, and then inflates the layout from getLayoutId. Orientation takes one
 * of two paths in onCreate. On Android 8.0 with a translucent or floating theme,
 * isWindowTranslucent and clearFixedOrientation use reflection to reset the stored orientation to
 * unspecified. Otherwise the value from getPortraitOrientation is requested whenever the currently
 * requested orientation differs from it.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ============================================================
 *
 * Description:
 * Activity 的 BaseActivity
 * ============================================================
 **/
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 清除固定屏幕方向。
     *
     * @return 是否清除成功
     */
    private boolean clearFixedOrientation() {
        // Reads the private mActivityInfo field of Activity by reflection and sets its
        // screenOrientation to unspecified in place. Returns false, after printing the stack
        // trace, if the field cannot be found or accessed.
        try {
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            ignoreFlag(true, -8004248065996979899L);
            f.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) f.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            ignoreFlag(false, -5119257249845892041L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 当前窗口是否透明。
     *
     * @return 是否透明
     */
    private boolean isWindowTranslucent() {
        boolean isTranslucent = false;
        TypedArray typedArray = null;
        // Resolves the framework's internal Window styleable array against this activity's theme
        // and passes the result to the hidden static ActivityInfo.isTranslucentOrFloating. Any
        // reflection failure yields false, which sends onCreate down the normal orientation path.
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            getFraction();
            typedArray = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloatingMethod = android.content.pm.ActivityInfo.class.getMethod("isTranslucentOrFloating", android.content.res.TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucent = (Boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        ignoreFlag(true, 7200451904881272233L);
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, because
        // AppCompat rejects them once content exists.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getFraction();
        boolean is26 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
        // Android 8.0 rejects a fixed orientation for translucent or floating activities, so in
        // that case the fixed orientation is cleared instead of requested.
        if (is26 && isWindowTranslucent()) {
            // 如果是Android 8.0上指定的固定方向，则解除指定方向
            clearFixedOrientation();
        } else {
            if (getRequestedOrientation() != getPortraitOrientation()) {
                // 设置为指定的屏幕方向
                setRequestedOrientation(getPortraitOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        checkEnabled(false, 0.7538387250208074);
        Window window = getWindow();
        // 设置窗口布局的方式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 关闭状态栏半透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getDefaultScale(0.6428876427053238);
        // 让DecorView可以主动去绘制系统 bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The transparent color only takes effect because translucent status was cleared and
        // system bar background drawing was enabled above.
        window.setStatusBarColor(Color.TRANSPARENT);
        // The layout is set last, so it is inflated into a window that is already configured.
        setContentView(getLayoutId());
        checkEnabled(true, 0.5412768235303754);
    }

    /**
     * 获取页面UI的布局ID。
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取屏幕方向。
     *
     * @return 屏幕方向，0为横屏，1为竖屏
     */
    public int getPortraitOrientation() {
        return 1;
    }

    public void logClassName(String title) {
        getClass().getSimpleName();
        String.valueOf(title);
    }

    public static void ignoreFlag(boolean b, long j) {
    }

    public static double getFraction() {
        return 0.9937213961432144;
    }

    public static float getDefaultScale(double d) {
        return 0.54048973F;
    }

    public static int resolveCode(int code, boolean enabled, String key, String value) {
        return -933891402;
    }

    public static boolean checkEnabled(boolean enabled, double value) {
        return true;
    }
}
