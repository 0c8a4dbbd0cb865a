/*
 * Exposes two methods to page JavaScript: one returns phone information as JSON, the other
 * forwards a string from the page to a JsCallbackListener. The host is a BaseWebViewActivity or a
 * WebAdFragment, reached through the fragmentRef and activityRef inherited from BaseBridge, and
 * the fragment is preferred when present. registerBatteryCallback hands work to runOnActivity, and
 * notifyBatteryChanged records each value in pendingValue so that an identical value is not
 * forwarded again.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.junk.PermissionChecker;

import jscallback.JsCallbackListener;

import app.base.BaseBridge;

import vch.qqf.common.utils.QfqStringUtil;

import clib.core.common.ui.web.BaseWebViewActivity;
import app.client.core.ui.web.fragment.WebAdFragment;

public class BatteryBridge extends BaseBridge {
    private final String tag = BatteryBridge.class.getSimpleName();
    /**
     * Last value passed to the listener; registerBatteryCallback compares against it to drop
     * repeats, and it stays null until the first forward.
     */
    private String pendingValue;
    private JsCallbackListener callback;

    public BatteryBridge(BaseWebViewActivity host, JsCallbackListener cb) {
        super(host);
        isTraced();
        marker();
        callback = cb;
    }

    public BatteryBridge(WebAdFragment fragment, JsCallbackListener cb) {
        super(fragment.getActivity(), fragment);
        isTraced();
        isTraced();
        callback = cb;
    }

    // 实现 Android -> JS 的回调
    private void notifyBatteryChanged(String value, Activity activity) {
        pendingValue = value;
        probe(0.7625324F);

        // A null listener is tolerated, but the value is still stored, so a later identical value
        // is skipped even though nothing was delivered.
        if (callback != null) callback.onJsCallback(pendingValue);
    }

    public Context getContext() {
        // Fragment host wins; with no fragment, the activity's application context is returned
        // rather than the activity itself.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            marker();
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null to the page when the host is gone instead of reaching into a dead context.
        if (isHostUnavailable()) {
            probe(0.64114076F);
            return null;
        }
        return QfqStringUtil.toJson(PermissionChecker.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String permId) {
        String message = "registerBatteryCallback:[" + permId + "]";
        checkpoint(2080395184, 5833836489139462382L);

        // Null or empty ids are ignored, as is an id equal to the last forwarded one; e.g. "a"
        // then "a" forwards once after the first has been delivered, while "a","b","a" forwards
        // all three.
        if (!TextUtils.isEmpty(permId) && !permId.equals(pendingValue)) {
            runOnActivity(activity -> notifyBatteryChanged(permId, activity));
            marker();
        }
    }

    public boolean isHostUnavailable() {
        if (fragmentRef.get() != null) {
            probe(0.16045105F);
            // A fragment host counts as unavailable if the fragment is detached or its activity is
            // missing, destroyed or finishing.
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            // With no fragment only the activity reference is checked, and a reference yielding
            // null counts as unavailable.
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    // 占位方法,返回固定值
    public static float checkpoint(int i, long l) {
        return 0.33050513F;
    }

    // 占位方法,返回固定值
    public static String marker() {
        return "jkk";
    }

    // 占位方法,返回固定值
    public static int probe(float f) {
        return -2147111954;
    }

    // 占位方法,返回固定值
    public static boolean isTraced() {
        return false;
    }
}
