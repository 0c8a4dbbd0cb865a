/*
 * Picks one ImmersiveImpl for the running device on first use and forwards immersive-mode calls to
 * it through a single process-wide instance. Every public entry point first calls initImpl when no
 * implementation is set, so whichever method runs first fixes the choice for the rest of the
 * process. apply chooses the portrait or landscape path from the activity's current orientation.
 * The OnAttach and WhenAttached variants register a decor-view listener so the same calls run once
 * the view is attached to a window. Status bar height does not go through the implementation and
 * is read directly from StatusBarHelper.
 */
package immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.util.NotchChecker;
import app.notch.util.StatusBarHelper;

import app.notch.api.NotchCallback;
import app.notch.api.NotchImpl;

import app.notch.impl.OppoNotchImpl;
import app.notch.impl.VivoNotchImpl;
import app.notch.impl.SmartisanNotchImpl;
import app.notch.impl.AndroidPNotchImpl;
import app.notch.impl.XiaomiNotchImpl;
import app.notch.impl.BaseNotchImpl;
import app.notch.impl.PNotchImpl;
import app.notch.impl.HuaweiNotchImpl;

/**
 * 沉浸式模式 Helper
 */

public class ImmersiveHelper {

    public static final String NOTCH_CONTAINER_ID = "notch_container";
    public static final String TOOLBAR_CONTAINER_ID = "toolbar_container";
    public static final int API_LEVEL_P =  Build.VERSION_CODES.P;

    /**
     * Read once when the class loads; initImpl branches on it, so the implementation depends on
     * the OS version the app is running on.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;

    private static ImmersiveHelper instance;

    /**
     * Set by initImpl and never reset, so every activity and window passed in later shares the
     * implementation chosen on the first call.
     */
    private NotchImpl impl;
    /**
     * Read by isImmersive; it is set to true only when no implementation could be created, and in
     * that case false is returned from then on.
     */
    private boolean queried;
    private boolean cachedResult;

    private ImmersiveHelper() {
        impl = null;
    }

    /**
     * Any orientation other than ORIENTATION_PORTRAIT, including undefined, sends apply down the
     * landscape path.
     */
    private boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Below Android O the legacy implementation is always used. From O up to but not including P,
     * the NotchChecker flags are tested in order, the first true one wins, and legacy is the
     * fallback. From P on, only the isPNotch flag decides between two implementations.
     */
    private void initImpl(Window window) {
        if (impl != null) {
            return;
        }
        if (sdkInt < Build.VERSION_CODES.O) {
            impl = new BaseNotchImpl();
            return;
        }

        NotchChecker manager = NotchChecker.getInstance();
        // For example, on API 27 with isPNotch false and isXiaomi true, XiaomiNotchImpl is chosen
        // even if every later flag is also true.
        if (sdkInt < API_LEVEL_P) {
            if (manager.isPNotch()) {
                impl = new PNotchImpl();
            } else if (manager.isXiaomi()) {
                impl = new XiaomiNotchImpl();
            } else if (manager.isSmartisan()) {
                impl = new SmartisanNotchImpl();
            } else if (manager.isHuawei()) {
                impl = new HuaweiNotchImpl();
            } else if (manager.isOppo()) {
                impl = new OppoNotchImpl();
            } else {
                impl = new BaseNotchImpl();
            }
        } else {
            if (manager.isPNotch()) {
                impl = new AndroidPNotchImpl();
            } else {
                impl = new VivoNotchImpl();
            }
        }
    }


    /**
     * Double-checked locking creates the instance, and the lock is taken only while it is still
     * null. Each call turns StatusBarHelper log output back on, so a setDebug(false) lasts only
     * until the next getInstance call.
     */
    public static ImmersiveHelper getInstance() {
        StatusBarHelper.logEnabled = true;
        if (instance == null) {
            synchronized (ImmersiveHelper.class) {
                if (instance == null) {
                    instance = new ImmersiveHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public ImmersiveHelper setDebug(boolean debug) {
        StatusBarHelper.logEnabled = debug;
        return this;
    }

    /**
     * 获取刘海高度
     * @param window 窗口
     * @return 刘海高度
     */
    public int getCutoutHeight(Window window) {
        if (impl == null) {
            initImpl(window);
        }

        // When no implementation is available, 0 is reported as the cutout height.
        if (impl == null) {
            return 0;
        }
        return impl.getNotchSize(window);
    }

    public int getStatusBarHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 设置沉浸式模式
     *
     * @param activity 实例
     */
    public void apply(Activity activity, NotchCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        // Orientation is read at call time, so calling apply again after a configuration change
        // picks the matching path.
        if (isPortrait(activity)) {
            impl.applyPortrait(activity, callback);
        } else {
            impl.applyLandscape(activity, callback);
        }
    }

    public void adjust(Activity activity, NotchCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.removeNotchWithListener(activity, callback);
        }
    }
    
    /**
     * The implementation receives a null callback here.
     */
    public void applyDefault(Activity activity) {
        apply(activity, null);
    }

    public void hide(Activity activity) {
        hideInternal(activity, null);
    }

    public void hideInternal(Activity activity, NotchCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.hideNotch(activity, callback);
        }
    }

    public boolean isImmersive(Window window) {
        // When an implementation exists, queried stays false, so each call asks impl.isImmersive
        // again and overwrites cachedResult.
        if (!queried) {
            if (impl == null) {
                initImpl(window);
            }
            if (impl == null) {
                queried = true;
                cachedResult = false;
            } else {
                cachedResult = impl.hasNotch(window);
            }
        }
        return cachedResult;
    }

    /**
     * Goes through apply, so the orientation is read again.
     */
    public void reapply(Activity activity) {
        applyDefault(activity);
    }

    public void restore(Activity activity) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.removeNotch(activity);
        }
    }

    public void hideNow(Activity activity) {
        hide(activity);
    }

    /**
     * The listener is never removed, so apply runs on every later re-attach. It also does not fire
     * for a decor view that is already attached when this is called.
     */
    public void showOnAttach(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

    }

    /**
     * Like hideWhenAttached, but passes the caller's callback through hideInternal.
     */
    public void hideOnAttach(final Activity activity, final NotchCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                hideInternal(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Each attach re-reads the orientation before choosing portrait or landscape, and the listener
     * stays registered afterwards.
     */
    public void applyOnAttach(final Activity activity, final NotchCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                apply(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

    }

    /**
     * Hides with a null callback each time the decor view attaches.
     */
    public void hideWhenAttached(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                hide(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

}
