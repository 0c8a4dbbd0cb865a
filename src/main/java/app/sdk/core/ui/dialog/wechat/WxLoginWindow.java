/*
 * The prompt shown before a WeChat (or Alipay) bind when the config switch wechartLoginWin is on.
 * With a button listener it is a plain two-button dialog; showLogin asks, then starts the
 * authorization of the given platform and tells the callback the outcome (false when declined).
 */
package app.sdk.core.ui.dialog.wechat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.info.LoginManager;
import app.service.LoginService;
import app.service.ServiceManager;
import app.wxshare.WxApiHelper;

public class WxLoginWindow extends AlertDialog {

    public WxLoginWindow(Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        setTitle("授权登录");
        setMessage("是否前往授权绑定账号?");
        setButton(BUTTON_POSITIVE, "确定", listener);
        setButton(BUTTON_NEGATIVE, "取消", listener);
    }

    public static void showLogin(Activity activity, String type, LoginService.LoginCallback callback) {
        WxLoginWindow window = new WxLoginWindow(activity, (dialog, which) -> {
            if (which != BUTTON_POSITIVE) {
                callback.onLoginResult(false, "取消授权");
                return;
            }
            if ("alipay".equals(type)) {
                ServiceManager.getLoginService().login(activity, 2, callback);
            } else {
                WxApiHelper.authorize(activity, LoginManager.getInstance().getWeChatAppId(activity));
                callback.onLoginResult(true, "");
            }
        });
        window.setOnCancelListener(dialog -> callback.onLoginResult(false, "取消授权"));
        window.show();
    }
}
