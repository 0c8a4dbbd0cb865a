/*
 * Picks one ImmersiveImpl for the running device on first use and forwards immersive-mode calls to
 * it through a single process-wide instance. Every public entry point first calls initImpl when no
 * implementation is set, so whichever method runs first fixes the choice for the rest of the
 * process. apply chooses the portrait or landscape path from the activity's current orientation.
 * The OnAttach and WhenAttached variants register a decor-view listener so the same calls run once
 * the view is attached to a window. Status bar height does not go through the implementation and
 * is read directly from ImmersiveUtils.
 */
package immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import rom.ConfigManager;
import rom.ImmersiveUtils;

import notch.ImmersiveCallback;
import notch.ImmersiveImpl;

import adapter.BaseAdAdapter;
import adapter.PermissionChecker;
import adapter.AbTestManager;
import adapter.ImageLoader;
import adapter.SearchApi;
import adapter.LegacyImmersiveImpl;
import adapter.OemImmersiveImpl;
import adapter.RomImmersiveImpl;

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
    private ImmersiveImpl impl;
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
     * the ConfigManager flags are tested in order, the first true one wins, and legacy is the
     * fallback. From P on, only the OEM-ROM flag decides between two implementations.
     */
    private void initImpl(Window window) {
        if (impl != null) {
            return;
        }
        if (sdkInt < Build.VERSION_CODES.O) {
            impl = new LegacyImmersiveImpl();
            return;
        }

        ConfigManager manager = ConfigManager.getInstance();
        // For example, on API 27 with isOemRom false and useSearchApi true, SearchApi is chosen
        // even if every later flag is also true.
        if (sdkInt < API_LEVEL_P) {
            if (manager.isOemRom()) {
                impl = new OemImmersiveImpl();
            } else if (manager.useSearchApi()) {
                impl = new SearchApi();
            } else if (manager.useAbTestManager()) {
                impl = new AbTestManager();
            } else if (manager.useRomImpl()) {
                impl = new RomImmersiveImpl();
            } else if (manager.useBaseAdAdapter()) {
                impl = new BaseAdAdapter();
            } else {
                impl = new LegacyImmersiveImpl();
            }
        } else {
            if (manager.isOemRom()) {
                impl = new ImageLoader();
            } else {
                impl = new PermissionChecker();
            }
        }
    }


    /**
     * Double-checked locking creates the instance, and the lock is taken only while it is still
     * null. Each call turns ImmersiveUtils debug output back on, so a setDebug(false) lasts only
     * until the next getInstance call.
     */
    public static ImmersiveHelper getInstance() {
        ImmersiveUtils.debug = true;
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
        ImmersiveUtils.debug = debug;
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
        return impl.getNotchHeight(window);
    }

    public int getStatusBarHeight(Window window) {
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 设置沉浸式模式
     *
     * @param activity 实例
     */
    public void apply(Activity activity, ImmersiveCallback callback) {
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

    public void adjust(Activity activity, ImmersiveCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.adjust(activity, callback);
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

    public void hideInternal(Activity activity, ImmersiveCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.hide(activity, callback);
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
                cachedResult = impl.isImmersive(window);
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
            impl.restore(activity);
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
    public void hideOnAttach(final Activity activity, final ImmersiveCallback callback) {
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
    public void applyOnAttach(final Activity activity, final ImmersiveCallback callback) {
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
