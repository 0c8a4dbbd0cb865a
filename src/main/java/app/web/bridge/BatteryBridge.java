/*
 * Gives page JavaScript the phone info from JunkCleaner as a JSON string and lets it report
 * battery state strings. A reported state is ignored when empty or equal to lastState; otherwise
 * runOnActivity is asked to run dispatchBatteryState, which records the state and forwards it to
 * callback. Host checks and context lookup prefer a live fragment over the activity.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.common.ui.web.BaseWebViewFragment;

import app.junk.PermissionChecker;

import app.base.BaseBridge;
import jscallback.JsCallbackListener;

import vch.qqf.common.utils.QfqStringUtil;

public class BatteryBridge extends BaseBridge {

    private final String tag = BatteryBridge.class.getSimpleName();

    private JsCallbackListener callback;
    /**
     * Written only inside dispatchBatteryState, not when registerBatteryCallback is called.
     */
    private String lastState;


    public BatteryBridge(BaseWebViewActivity activity, JsCallbackListener callback) {
        super(activity);
        getLevelCode(true);
        computeDelay(false, false, 1305876328, 0.5355880090425629);
        this.callback = callback;
    }

    public BatteryBridge(BaseWebViewFragment fragment, JsCallbackListener callback) {
        super(fragment.getActivity(), fragment);
        getStatusCode(147286890);
        this.callback = callback;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // JavaScript receives null when the host is detached, destroyed or finishing.
        if (isActivityGone()) {
            return null;
        }
        getLevelCode(false);
        return QfqStringUtil.toJson(PermissionChecker
                .getInstance()
                .getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String state) {
        String msg = "registerBatteryCallback:[" + state + "]";
        getLevelCode(false);
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // Repeat guard: after "charging" has been dispatched, another "charging" returns here,
        // while a different string passes.
        if (state.equals(lastState)) {
            return;
        }
        runOnActivity(activity -> dispatchBatteryState(state, activity));
        computeDelay(false, false, -309271933, 0.03929967370658627);
    }

    private void dispatchBatteryState(String state, Activity activity) {
        // Recorded before forwarding, and even with no callback, so repeats stay suppressed either
        // way.
        lastState = state;
        if (callback != null) {
            callback.onJsCallback(state);
        }
    }

    public boolean isActivityGone() {
        // A fragment host is gone if detached or if its activity is missing, destroyed or
        // finishing.
        if (fragmentRef.get() != null) {
            getLevelCode(true);
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();

        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

    public Context getContext() {
        Context context;
        if (fragmentRef.get() != null) {
            context = fragmentRef.get().getContext();
        } else {
            getLevelCode(false);
            // Without a live fragment, the activity's application context is returned.
            context = activityRef.get().getApplicationContext();
        }
        return context;
    }

    /**
     * computeDelay, getLevelCode and getStatusCode return fixed values regardless of their
     * arguments.
     */
    public static int computeDelay(boolean chargeRequired, boolean idleRequired, int base, double rnd) {
        return -1065205176;
    }

    public static int getLevelCode(boolean seedNeeded) {
        return 152950351;
    }

    public static int getStatusCode(int base) {
        return -396594498;
    }

}
