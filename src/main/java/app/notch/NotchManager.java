/*
 * Keeps one process-wide manager that picks a single NotchImpl from the SDK level and NotchChecker
 * device checks, then forwards apply, hide, remove, size and notch queries to it. Every forwarding
 * method first calls initImpl when no impl is set, so whichever call comes first fixes the impl
 * for all later calls. The WhenAttached methods only register a decor-view listener, deferring the
 * real call until the window attaches. Logging is a static flag in StatusBarHelper.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.impl.AndroidPNotchImpl;
import app.notch.impl.BaseNotchImpl;
import app.notch.impl.HuaweiNotchImpl;
import app.notch.impl.OppoNotchImpl;
import app.notch.impl.PNotchImpl;
import app.notch.impl.SmartisanNotchImpl;
import app.notch.impl.VivoNotchImpl;
import app.notch.impl.XiaomiNotchImpl;

import app.notch.api.NotchCallback;
import app.notch.api.NotchImpl;

import app.notch.util.NotchChecker;
import app.notch.util.StatusBarHelper;

public class NotchManager {
    // 9.0
    public static final int ANDROID_P = 28;
    /**
     * Created lazily by getInstance under a class lock and shared by all activities, so the chosen
     * impl and the notch result outlive any one activity.
     */
    private static NotchManager sInstance;
    // 是否已确定检查结果
    private boolean mDisplayed;
    // 检查结果：是否为异形屏
    private boolean mDisabled;
    /**
     * Set only by initImpl and never cleared, so a later rotation or a different window never
     * swaps the impl.
     */
    private NotchImpl mImpl;
    /**
     * Read once when the class loads; initImpl branches on it.
     */
    private static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String NOTCH_CONTAINER = "notch_container";
    public static final String TOOLBAR_CONTAINER = "toolbar_container";

    private NotchManager() {
        mImpl = null;
    }

    /**
     * Every call turns logging back on, so setLogEnabled(false) only sticks when chained after it,
     * e.g. getInstance().setLogEnabled(false).
     */
    public static NotchManager getInstance() {
        StatusBarHelper.logEnabled = true;
        // Double-checked: the outer test skips locking once the instance exists, and the inner
        // test stops two threads that both saw null from creating two managers.
        if (sInstance == null) {
            synchronized(NotchManager.class) {
                if (sInstance == null) {
                    sInstance = new NotchManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 根据版本，创建对应实例
     */
    private void initImpl(Window window) {
        // Returning early keeps the first chosen impl, so repeated calls are cheap and always use
        // the same impl.
        if (mImpl != null) {
            return;
        }

        // Below Android O no device checks are made and the base impl is used.
        if (SDK_INT < Build.VERSION_CODES.O) {
            mImpl = new BaseNotchImpl();
            return;
        }

        NotchChecker checker = NotchChecker.getInstance();

        // From Android O up to but not including P the first matching check wins, so a device
        // reporting isPNotch gets PNotchImpl even if it is also a listed vendor; e.g. SDK 26 with
        // isPNotch false and isXiaomi true yields XiaomiNotchImpl.
        if (SDK_INT < ANDROID_P) {
            if (checker.isPNotch()) {
                mImpl = new PNotchImpl();
            } else if (checker.isXiaomi()) {
                mImpl = new XiaomiNotchImpl();
            } else if (checker.isSmartisan()) {
                mImpl = new SmartisanNotchImpl();
            } else if (checker.isHuawei()) {
                mImpl = new HuaweiNotchImpl();
            } else if (checker.isOppo()) {
                mImpl = new OppoNotchImpl();
            } else {
                mImpl = new BaseNotchImpl();
            }
            return;
        }

        // From SDK 28 on only isPNotch decides, and every other device, e.g. SDK 29 with isPNotch
        // false, gets VivoNotchImpl.
        if (checker.isPNotch()) {
            mImpl = new AndroidPNotchImpl();
        } else {
            mImpl = new VivoNotchImpl();
        }
    }

    /**
     * 是否为竖屏
     */
    private boolean isPortrait(Activity activity) {
        // Only ORIENTATION_PORTRAIT counts; square or undefined orientation returns false and
        // applyNotch treats it as landscape.
        if (activity.getResources()
                .getConfiguration()
                .orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    /**
     * 进入notch模式，等同于{@link #fitNotch(Activity)}
     */
    public void enterNotchMode(Activity activity) {
        fitNotch(activity);
    }

    /**
     * 在decorView附加到窗口时调用{@link #hideNotch(Activity, NotchCallback)}
     */
    public void fitWhenAttached(Activity activity, NotchCallback callback) {
        // The listener is never removed, so hideNotch runs again on each later attach of the same
        // decor view.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewDetachedFromWindow(View v) {}

            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewAttachedToWindow(View v) {
                hideNotch(activity, callback);
            }
        });
    }

    /**
     * 无回调地调用{@link #applyNotch(Activity, NotchCallback)}
     */
    public void fitNotch(Activity activity) {
        applyNotch(activity, null);
    }

    /**
     * 在decorView附加到窗口时调用{@link #fitNotch(Activity)}
     */
    public void fitNotchWhenAttached(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewAttachedToWindow(View v) {
                fitNotch(activity);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    /**
     * 根据横竖屏应用异形屏适配
     */
    public void applyNotch(Activity activity, NotchCallback callback) {
        if (mImpl == null) {
            initImpl(activity.getWindow());
        }
        if (this.mImpl == null) {
            return;
        }
        // Orientation is read at call time, so calling again after a rotation applies the other
        // mode with the same impl.
        if (this.isPortrait(activity)) {
            this.mImpl.applyPortrait(activity, callback);
        } else {
            this.mImpl.applyLandscape(activity, callback);
        }
    }

    /**
     * 在attachToWindow的时候调用applyNotch
     */
    public void applyNotchWhenAttached(Activity activity, NotchCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewDetachedFromWindow(View v) {}

            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(activity, callback);
            }
        });
    }

    /**
     * 移除异形屏设置
     */
    public void removeNotch(Activity activity) {
        if (mImpl == null) {
            initImpl(activity.getWindow());
        }
        if (mImpl != null) {
            mImpl.removeNotch(activity);
        }
    }

    /**
     * 移除异形屏设置，带回调
     */
    public void removeNotchWithListener(Activity activity, NotchCallback callback) {
        if (mImpl == null) {
            initImpl(activity.getWindow());
        }
        if (mImpl != null) {
            mImpl.removeNotchWithListener(activity, callback);
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Goes straight to StatusBarHelper, so it neither needs nor creates an impl.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 等同于{@link #hideNotchDefault(Activity)}
     */
    public void showNotch(Activity activity) {
        hideNotchDefault(activity);
    }

    /**
     * 判断是否刘海屏
     */
    public boolean hasNotch(Window window) {
        // When an impl exists only mDisabled is written and mDisplayed stays false, so every call
        // asks the impl again; the result is fixed for good only in the branch without an impl.
        if (!mDisplayed) {
            if (mImpl == null) {
                initImpl(window);
            }
            if (mImpl == null) {
                mDisabled = false;
                mDisplayed = true;
            } else {
                mDisabled = mImpl.hasNotch(window);
            }
        }
        return mDisabled;
    }

    /**
     * 隐藏掉异形屏
     */
    public void hideNotch(Activity activity, NotchCallback callback) {
        if (mImpl == null) {
            initImpl(activity.getWindow());
        }
        if (mImpl != null) {
            mImpl.hideNotch(activity, callback);
        }
    }

    /**
     * 获取异形屏大小
     */
    public int getNotchSize(Window window) {
        if (mImpl == null) {
            initImpl(window);
        }
        if (mImpl == null) {
            return 0;
        }
        return mImpl.getNotchSize(window);
    }

    /**
     * 在attachToWindow的时候调用{@link #hideNotchDefault(Activity)}
     */
    public void hideNotchWhenAttached(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewAttachedToWindow(View v) {
                hideNotchDefault(activity);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    /**
     * 隐藏掉异形屏无回调
     */
    public void hideNotchDefault(Activity activity) {
        hideNotch(activity, null);
    }

    /**
     * 设置log的打开或者关闭
     */
    public NotchManager setLogEnabled(boolean enabled) {
        // Writes a static flag shared by all StatusBarHelper callers and returns this so it can be
        // chained after getInstance.
        StatusBarHelper.logEnabled = enabled;
        return this;
    }
}
