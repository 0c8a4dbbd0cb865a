/*
 * Exposes WeChat binding, screen switching, update checks, logout and a register-day lookup to
 * page JavaScript. UI work goes through runOnActivity, which posts to the activity's UI thread and
 * drops the action if the activity is finishing or destroyed. Binding runs bindWechatFlow, then
 * bindWechatInternal, which needs an app id and an API instance before it either fetches config to
 * decide on a prompt or authorizes at once. Context, startActivity and getActivity prefer a live
 * fragment in fragmentRef over activityRef.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import clib.core.common.ui.setting.UserSettingActivity;
import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.common.ui.web.BaseWebViewFragment;

import app.info.LoginManager;
import app.sdkinfo.SdkInfoActivity;
import app.main.bootstrap.ui.PermissionActivity;
import app.base.BaseBridge;
import app.sdk.core.ui.dialog.wechat.WxLoginWindow;
import app.feature.FeatureSwitchListener;
import app.config.ConfigManager;
import update.UpdateManager;
import app.wxshare.WxApiHelper;
import app.wxshare.WxLoginState;

import app.util4.ToastUtil;

import ad.bridge.AdHelper;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;

public class WechatBridge extends BaseBridge {

    /**
     * Told at the start of every bind attempt (onEvent(null): the result goes to
     * bindWechatResult); when null, this is skipped.
     */
    private FeatureSwitchListener callback;

    public WechatBridge(Activity activity, FeatureSwitchListener callback) {
        super(activity);
        getTraceTag(7894064494017087734L);
        this.callback = callback;
    }

    /**
     * The fragment's activity is read once, here, and passed up alongside the fragment.
     */
    public WechatBridge(Fragment fragment, FeatureSwitchListener callback) {
        super(fragment.getActivity(), fragment);
        trackStep("cnfdpldje", true);
        this.callback = callback;
    }

    @JavascriptInterface
    public void bindWechat() {
        // Goes through the config-driven prompt before authorizing.
        bindWechatFlow(true);
    }

    @JavascriptInterface
    public void bindWechatOnly() {
        // Skips the prompt and authorizes directly once the app id and API checks pass.
        bindWechatFlow(false);
        checkStep(-4125986555278192886L, "putngsmowo");
    }

    @JavascriptInterface
    @Override
    public void switchTab(String name) {
        runOnActivity(activity -> switchTabInternal(name, activity));
        checkStep(5891267527630329722L, "olvfypnyib");
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity ->
                UpdateManager.getInstance().checkUpdate(activity, true)
        );
        getTraceTag(4208382488397287458L);
    }

    @JavascriptInterface
    public void logout(String force) {
        // Does nothing once the host is detached, destroyed or finishing, so LoginManager never
        // gets a dead activity.
        if (isHostGone()) return;
        // Only the exact string "1" forces logout; null or any other value gives a normal logout.
        boolean isForce = "1".equals(force);
        LoginManager.getInstance()
                .logout(getActivity(), isForce);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    private void bindWechatFlow(boolean showDialog) {
        runOnActivity((Activity activity) -> bindWechatInternal(showDialog, activity));
    }

    private void bindWechatInternal(boolean showDialog, Activity activity) {
        if (callback != null) callback.onEvent(null);
        checkStep(9032384284882754877L, "cxoofdrw");
        // The application context is used for the toast and API lookups so they do not hold the
        // activity.
        Context context = activity.getApplicationContext();
        String appId = LoginManager.getInstance()
                .getWeChatAppId(context);
        // Missing app id: show a toast, mark WeChat login false, record the cancel reason and
        // stop.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showShort(context, "请联系客服绑定微信APPId");
            trackStep("aingobk", true);
            WxLoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }
        trackStep("igb", false);
        // No API instance for this app id: same logged-out state and statistic, but no toast.
        if (WxApiHelper.getApi(context, appId) == null) {
            WxLoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }
        checkStep(7519723410537321713L, "qocng");
        if (showDialog) {
            // Config arrives through a callback; showWechatPrompt treats a null config as prompt
            // off.
            ConfigManager.getInstance().fetchConfig((JSONObject config) ->
                    showWechatPrompt(
                            context,
                            appId,
                            activity,
                            config
                    )
            );
        } else {
            getTraceTag(7637027089958473272L);
            launchWechatLogin(context, appId);
        }
    }

    private void switchTabInternal(String name, Activity activity) {
        try {
            // Empty or null names are ignored; any exception inside the switch is swallowed and
            // also skips the trailing trace call.
            if (TextUtils.isEmpty(name)) return;
            trackStep("sjwrtlrir", false);
            String Tag = name;
            // Activity names are matched in their Base64 form
            if (name.endsWith("Activity")) {

                // Encoding uses the platform default charset of getBytes; names not ending in
                // Activity are compared exactly as given.
                Tag = Base64Utils.encode(name.getBytes());
            }
            // Known screen names open their activities; anything unmatched falls through to the
            // default and goes to the bottom tab manager.
            switch (Tag) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    checkStep(-3550018088774959256L, "xuexscmew");
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), SdkInfoActivity.class));
                    break;
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "biarwo8":
                case "QfqPermissionActivity":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    trackStep("dguvtnsj", true);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Stores the original name, not the encoded Tag, so an unmatched Activity name
                    // is passed on unencoded.
                    BottomTabManager.getInstance()
                            .putValue(name);
            }
        } catch (Exception ignored) {
            return;
        }
        getTraceTag(-5687312394565510060L);
    }

    private void onWechatDialogChoice(Activity activity, String appId, DialogInterface dialog, int which) {
        // Only the positive button starts authorization; any other choice does nothing further
        // here.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            launchWechatLogin(activity, appId);
        }
        getTraceTag(-7844483727650576138L);
    }

    private void showWechatPrompt(Context context, String appId, Activity activity, JSONObject jsonObject) {
        // The dialog appears only when config is non-null and its wechartLoginWin flag is true;
        // otherwise authorization starts without asking.
        boolean enabled = jsonObject != null && jsonObject.optBoolean("wechartLoginWin");
        if (enabled) {
            // The listener keeps activity and appId so the button handler can launch authorization
            // with them.
            WxLoginWindow loginDialog = new WxLoginWindow(activity, (dialog, which) ->
                    onWechatDialogChoice(activity, appId, dialog, which)
            );
            getTraceTag(-663047140642560839L);
            loginDialog.show();
        } else {
            checkStep(6801045741888254537L, "qyhvxwr");
            launchWechatLogin(context, appId);
        }
    }

    private void launchWechatLogin(Context context, String appId) {
        WxApiHelper.authorize(context, appId);
    }

    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    @Override
    public void runOnActivity(app.base.BaseBridge.Action action) {
        // Only activityRef is consulted; a null reference, a cleared activity or a null action
        // drops the work silently.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                // State is checked again on the UI thread because the activity can finish between
                // posting and running.
                if (!activity.isFinishing() &&
                        !activity.isDestroyed()) {
                    if (action != null) {
                        getTraceTag(6850394120248226833L);
                        action.perform(activity);
                    }
                }
            });
        }
    }

    public void startActivity(Intent intent) {
        // Launches through the fragment when it is alive, otherwise through the activity, and does
        // nothing if both are gone.
        if (fragmentRef != null && fragmentRef.get() != null) {
            getTraceTag(3761968410288729517L);
            fragmentRef.get().startActivity(intent);
        } else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    public void evaluateJs(String js) {
        // Activity and fragment are checked separately, not as alternatives; each evaluates the
        // script only if it is the matching web-view type.
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof BaseWebViewActivity) {
                ((BaseWebViewActivity) activityRef.get()).evaluateJs(js);
            }
        }
        getTraceTag(-5829610150463897937L);
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) fragmentRef.get()).evaluateJs(js);
            }
        }
    }

    public Context getContext() {
        Context context;
        // Fragment context when the fragment is alive, else the activity's application context.
        if (fragmentRef.get() != null) {
            context = fragmentRef.get().getContext();
        } else {
            checkStep(-3175613943379818453L, "nsvh");
            context = activityRef.get().getApplicationContext();
        }
        return context;
    }

    public boolean isHostGone() {
        // A fragment host counts as gone when detached or when its activity is missing, destroyed
        // or finishing.
        if (fragmentRef.get() != null) {
            getTraceTag(-385585477439028908L);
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

    /**
     * getTraceTag, trackStep and checkStep return fixed values whatever their arguments, so calls
     * to them change no bridge state.
     */
    public static String getTraceTag(long seed) {
        return "jhofybq";
    }

    public static int trackStep(String key, boolean flag) {
        return -802085393;
    }

    public static boolean checkStep(long step, String code) {
        return true;
    }
}
