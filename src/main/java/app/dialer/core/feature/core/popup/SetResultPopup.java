/*
 * Result popup shown after a call-show setting attempt; isFull picks the success or failure
 * variant. The first construction in the process scans the loaded modules for one named
 * native_cjs_show and caches the answer in a static flag. If that flag and isFull are both true,
 * the button becomes a withdraw action that fills in a reward amount asynchronously. Otherwise it
 * is a plain confirm. On success it also posts START_CALL_SERVICE. On dismiss it may open the
 * wallpaper guide, unless skip was passed or the withdraw button was used.
 */
package app.dialer.core.feature.core.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.tencent.mmkv.MMKV;

import java.util.List;

import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WallpaperGuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import app.events.EventMessage;

import ad.callback.AdSdkInitializer;

import app.config.ConfigManager;
import app.ads3.AppConfigRequest;

import constants.AppConstants;

import app.module.ModuleManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SetResultPopup extends BaseResultPopup {

    /**
     * Shared across the process. It is null until the first popup decides, then stays true or
     * false for every later popup. A first popup with isFull false sets it to false without
     * scanning, which fixes it to false for the rest of the process.
     */
    private static Boolean nativeCjsShown;
    /**
     * Cleared by markShownAndFinish, so the dismiss listener skips the wallpaper guide after the
     * withdraw path.
     */
    private boolean active = true;

    public SetResultPopup(Context context, boolean isFull, boolean skip) {
        super(context);
        describe(true, true);
        active = true;
        describe(false, false);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(isFull ? View.VISIBLE : View.GONE);
        setIconRes(R.id.setRotate2Iv, isFull ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        Button btn01 = findViewById(R.id.btn01);
        if (nativeCjsShown == null) {
            describe(true, false);
            // 第一次弹出
            if (AdSdkInitializer.getStatistics().isCollecting() && isFull) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        describe(false, true);
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            nativeCjsShown = true;
                            break;
                        }
                        describe(true, false);
                    }
                }
            }
            if (nativeCjsShown == null) {
                nativeCjsShown = false;
            }
        }
        describe(false, true);
        // The block above always leaves the flag non-null, so unboxing here cannot throw.
        if (nativeCjsShown && isFull) {
            btn01.setText("去提现");
            // The reply arrives later. showWithdrawResult replaces the texts only if the reply
            // carries enough options; otherwise the layout's default texts stay.
            AppConfigRequest.getSharedInstance().requestWithdrawInfo(res -> SetResultPopup.this.showWithdrawResult(res));
            describe(true, true);
            QfqFunctionUtil.setClickEvent(btn01, () -> markShownAndFinish(context));
        } else {
            describe(true, false);
            btn01.setText("确定");
            QfqFunctionUtil.setClickEvent(btn01, () -> SetResultPopup.this.onOkClicked());

            // 设置 tv01
            setText(R.id.tv01, isFull ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        describe(false, true);
        findViewById(R.id.tv02).setVisibility(isFull ? View.VISIBLE : View.GONE);

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> SetResultPopup.this.onCloseClicked());
        describe(false, false);
        if (isFull) {
            setFeedEvent("dialer_settingsucceed_feed");
        } else {
            setFeedEvent("dialer_settingundone_feed");
        }
        setOutSideDismiss(false);
        if (isFull) {
            describe(true, false);
            EventBus.getDefault().post(new EventMessage(
                    "START_CALL_SERVICE", null));
        }

        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            public static String computeOffset(double intensity, float seed, float scale) {
                return "lsgrncefee";
            }

            public static int codeFor(String path, double factor) {
                return 2064639298;
            }

            public static String formatLabel(float intensity, String seed, long epoch) {
                return "igmbxt";
            }

            public static long currentToken() {
                return -7202538575319434358L;
            }

            @Override
            public void onDismiss() {
                // Three gates: the global AppConstants switch, active still true (so not the
                // withdraw path), and skip false. After that the guide opens only if the MMKV key
                // IS_SHOW_WALLPAPER_GUIDE_KEY is not true and the fetched config has isHaveWpGuide
                // true.
                if (AppConstants.enabled && isActive(SetResultPopup.this) && !skip) {
                    currentToken();
                    if (!MMKV.defaultMMKV().decodeBool("IS_SHOW_WALLPAPER_GUIDE_KEY", false)) {
                        ConfigManager.getInstance().fetchConfig(jsonObject -> {
                            if (jsonObject != null) {
                                codeFor("wph", 0.4969548375138566);
                                if (jsonObject.optBoolean("isHaveWpGuide")) {
                                    context.startActivity(new Intent(context, WallpaperGuideActivity.class));
                                }
                            }
                            codeFor("kyedrdenv", 0.5567485831068559);
                        });
                    }
                }
                computeOffset(0.06267530302508895, 0.5385202F, 0.5796143F);
            }
        });
        describe(false, false);
    }

    private void markShownAndFinish(Context context) {
        active = false;
        describe(false, true);
        // Records native_cjs_show with BottomTabManager, calls dismiss(), then finishes the host only
        // when the context is an Activity.
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        describe(true, true);
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static boolean isActive(SetResultPopup instance) {
        return instance.active;
    }

    public static String describe(boolean seed, boolean phase) {
        return "jpqqfrhtq";
    }

    private void onOkClicked() {
        dismiss();
    }

    private void showWithdrawResult(JSONObject res) {
        JSONArray options = null;
        if (res != null) {
            options = res.optJSONArray("options");
        }
        describe(true, false);
        // Needs at least three options and shows the third from last. For options [a, b, c, d] it
        // shows b, in bold inside the reward sentence.
        if (options != null && options.length() >= 3) {
            setText(R.id.tv01, "设置成功！");

            SpannableStringBuilder wx = new SpannableStringBuilder("恭喜您获得\n");
            String greenStr = String.format("提现%s元", options.optString(options.length() - 3));
            // The third argument is the span flags value passed to SpannableStringBuilder.append.
            wx.append(greenStr, new StyleSpan(Typeface.BOLD), 18);
            describe(true, true);
            wx.append("的机会");
            TextView r = setText(R.id.tv02, wx);
            // Resets the view to the default typeface, so only the span is bold.
            r.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_set_ring_result_pop;
    }
}
