/*
 * The base of the page bridges (DRQFQ, QFQ_SYSTEM): holds its host activity, and the fragment
 * when a fragment hosts the page, and runs UI work on the activity's thread. As a bridge of its
 * own it lets the page switch the bottom tab and open inner web pages.
 */
package app.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.bridge.AdHelper;
import app.util4.PageRouter;
import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseBridge {

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public BaseBridge(Activity activity) {
        this(activity, null);
    }

    public BaseBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Work that needs the live activity on its UI thread.
     */
    public interface Action {
        void perform(Activity activity);
    }

    /**
     * Posts the action to the activity's UI thread; dropped when the activity is gone, finishing
     * or destroyed.
     */
    public void runOnActivity(Action action) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    action.perform(activity);
                }
            });
        }
    }

    /**
     * Selects the bottom tab of that name.
     */
    @JavascriptInterface
    public void switchTab(String name) {
        runOnActivity(activity -> BottomTabManager.getInstance().putValue(name));
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWeb(url, title, activityRef.get());
    }

    /**
     * Type 0 opens an inner web page with a title bar; other types go to the ad page of that type.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (type == 0) {
            openWeb(url, title, activityRef.get());
        } else {
            runOnActivity(activity -> AdHelper.openAdPage(type, url, title, activity));
        }
    }

    public void openWeb(String url, String title, Activity activity) {
        PageRouter.openTitledPage(activity, url, title);
    }
}
