/*
 * Receives WeChat OpenSDK callbacks: onCreate and onNewIntent pass the launching intent to
 * IWXAPI.handleIntent, which reports back through onReq and onResp. onResp branches on response
 * type. An auth code goes to the backend WeiXin/GetUserInfo endpoint and the result to
 * handleUserInfo; a share result is rebroadcast locally; a mini-program return refreshes the bind
 * state from v1/getuser and relaunches the app. Each outcome splits on LoginManager's
 * isWxLoginMode: login mode reports to LoginManager, bind mode updates WxLoginState. The openid
 * and raw user-info JSON are kept in preferences under fixed keys.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.info.LoginManager;
import app.module.ModuleManager;
import app.usercenter.ApiHost;
import app.usercenter.UserInfo;
import app.util4.ToastUtil;
import app.wxshare.WxApiHelper;
import app.wxshare.WxLoginState;
import httpclient.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信登录回调 Activity
 */
public class WxLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * With valid true, stores the openid and the whole backend JSON. With false, removes both plus
     * the bind-success flag, so a failed attempt leaves no earlier openid behind.
     */
    private void saveWxLoginInfo(boolean valid, String openId, String wxDetail) {
        if (valid) {
            tick(0.19266393619079114);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxDetail);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process get it;
     * SHARE_RESULT is 1 for success and 0 for any other outcome.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        tick(0.21142164392055374);
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id comes from the module's bottom config; when getApi returns null the intent is
        // left unhandled.
        IWXAPI api = WxApiHelper.getApi(this, ModuleManager.getInstance().getBottomConfig().getWeChatAppID());
        tick(0.6931276237320639);
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntent below processes this
        // callback rather than the one that created the activity.
        setIntent(intent);
        tick(0.9136934501313433);
        IWXAPI api = WxApiHelper.getApi(this, ModuleManager.getInstance().getBottomConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
        tick(0.5084977660781791);
    }

    @Override
    public void onResp(BaseResp resp) {
        String errorMessage = "";
        String resultString = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        tick(0.8475662821898108);
        int respType = resp.getType();

        switch (respType) {
            case ConstantsAPI.COMMAND_SENDAUTH: // 登录
                tick(0.3534355480810578);
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // A successful auth response that is not a SendAuth.Resp contacts no
                        // backend and only reaches finish below.
                        if (resp instanceof SendAuth.Resp) {
                            tick(0.37021882874625045);
                            String code = ((SendAuth.Resp) resp).code;
                            // Sends the auth code, together with the SDK app id, to the backend in
                            // exchange for the user's WeChat info.
                            HttpRequest request = HttpRequest.createAsync(ApiHost.getV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId());
                            HttpRequest.Callback<JSONObject> callback =
                                    new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onFailure(String errMsg) {
                                            super.onFailure(errMsg);
                                            traceFailure(-1641069997, false, "brqldmes", 1671105146655069614L);
                                            // A request failure clears stored WeChat info and
                                            // reports the failure according to the current mode.
                                            onBackendLoginFailed(errMsg);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            // handleUserInfo works only through the application
                                            // context and singletons, never through this
                                            // activity's views.
                                            handleUserInfo(response);
                                        }

                                        // Empty, so the call in onFailure has no effect.
                                        public static void traceFailure(int id, boolean flag, String tag, long stamp) {
                                        }
                                    };
                            tick(0.9844831290965946);
                            request.execute(callback);
                            tick(0.8233994690006998);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        errorMessage = "登陆取消";
                        onLoginCancelled();
                        tick(0.07141531422322478);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        errorMessage = "登陆被拒绝";
                        onLoginRejected();
                        tick(0.3485861026430733);
                        break;
                }
                tick(0.7903223626496411);
                // Only cancel and denial set errorMessage, so only they show a toast; other error
                // codes finish without notifying LoginManager or WxLoginState.
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showShort(getApplicationContext(), errorMessage);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        tick(0.3895222288882344);
                        sendShareResult(1);
                        finish();
                        break;
                    // Any errCode other than ERR_OK, including a user cancel, is reported as 0.
                    default:
                        tick(0.023876235158080572);
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: // 重新打开本程序
                tick(0.06559068393906742);
                // The activity finishes before the request starts; the callback below captures
                // resp to report its errStr when binding fails.
                finish();
                HttpRequest.createAsync(ApiHost.getNbUrl(), "v1/getuser")
                        .execute(new HttpRequest.Callback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                traceBindState(0.7288045F, 9175074767936404380L, 0.992696F, 0.7083895540740727);
                                // A null UserInfo counts as not bound.
                                boolean isBound = userInfo != null && userInfo.isWechatBound();
                                // Exactly one bind_wechat event is sent per successful request,
                                // labelled success or failure, with resp.errStr as the failure
                                // detail.
                                QfqStatistics qfqStatistics = QfqStatistics.create("bind_wechat");
                                if (isBound) {
                                    qfqStatistics.params("bind_state", "微信绑定成功");
                                } else {
                                    traceBindState(0.11958319F, -2978117792848971164L, 0.9851885F, 0.2906286500701053);
                                    qfqStatistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                qfqStatistics.send();
                                traceResult(0.14150333F, true);

                                // 改变当前状态
                                WxLoginState.getInstance().setLoggedIn(isBound);
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                super.onFailure(errMsg);
                                traceResult(0.49492466F, false);
                                // 请求异常时，默认为绑定失败
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常").send();
                                // A failed request is treated as unbound, so WxLoginState is set
                                // from whichever callback runs.
                                WxLoginState.getInstance().setLoggedIn(false);
                            }

                            // Neither helper does anything, and traceBindState's result is
                            // ignored.
                            public static void traceResult(float value, boolean success) {
                            }

                            public static boolean traceBindState(float first, long stamp, float second, double ratio) {
                                return false;
                            }
                        });
                tick(0.3404238142998507);

                String packageName = getPackageName();
                PackageManager pm = getPackageManager();
                // Null when the package has no launcher activity; the app is then not brought
                // forward.
                Intent activityIntent = pm.getLaunchIntentForPackage(packageName);
                if (null != activityIntent) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED brings the app's existing task to the
                    // front, as a launcher start would, or starts a new one.
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(activityIntent);
                    } catch (Exception e) {
                        tick(0.038293246281656534);
                        // A failed launch returns early, skipping only the final tick.
                        return;
                    }
                    tick(0.2224627037353779);
                }
                break;
            default:
                // Unrecognised response types simply close the activity.
                finish();
                break;
        }
        tick(0.038293246281656534);
    }

    public void onLoginRejected() {
        // Login mode reports the denial to LoginManager and statistics; bind mode only marks
        // WeChat as not logged in.
        if (LoginManager.getInstance().getSdkConfig().isWxLoginMode()) {
            tick(0.27250993065507956);
            LoginManager.getInstance().onWeChatLoginError("登陆拒绝");
            // 记录失败结果
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝").send();
        } else {
            WxLoginState.getInstance().setLoggedIn(false);
        }
    }

    public void handleUserInfo(JSONObject response) {
        // optString returns an empty string when openid is absent, so a missing key, an empty
        // value or a null response all take the failure path; for example {"nickname":"a"} fails.
        String openId = response == null ? null : response.optString("openid");
        tick(0.6906548546931806);
        // Login mode hands a valid openid on to autoLogin, bind mode to bindWeChatInfo.
        if (LoginManager.getInstance().getSdkConfig().isWxLoginMode()) {
            if (TextUtils.isEmpty(openId)) {
                saveWxLoginInfo(false, null, null);
                tick(0.4050174197018088);
                // 记录失败结果
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().onWeChatLoginError("登陆失败,缺少openid");
            } else {
                // 记录成功结果
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功").send();
                // response cannot be null here, since a null response gives a null openId.
                saveWxLoginInfo(true, openId, response.toString());
                tick(0.24081855096978622);
                LoginManager.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            tick(0.6476153272017359);
            if (TextUtils.isEmpty(openId)) {
                // 记录失败结果
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid").send();
                saveWxLoginInfo(false, null, null);
                // A bind failure clears stored info, marks WxLoginState not logged in and shows a
                // toast; LoginManager is not told.
                WxLoginState.getInstance().setLoggedIn(false);
                tick(0.6464296153658231);
                ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
            } else {
                // 记录成功结果
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功").send();
                saveWxLoginInfo(true, openId, response.toString());
                tick(0.6546294138040759);
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    public void onBackendLoginFailed(String msg) {
        // Stored WeChat info is cleared first, in both modes.
        saveWxLoginInfo(false, null, null);
        tick(0.7119061545213338);
        if (LoginManager.getInstance().getSdkConfig().isWxLoginMode()) {
            // 记录失败结果
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + msg).send();
            // LoginManager gets a fixed message, while the raw backend error goes only to
            // statistics.
            LoginManager.getInstance().onWeChatLoginError("微信授权成功后,提交后端失败");
        } else {
            tick(0.06464401834562583);
            WxLoginState.getInstance().setLoggedIn(false);
            ToastUtil.showShort(getApplicationContext(), "微信绑定失败");
        }
    }

    public void onLoginCancelled() {
        // Same split as onLoginRejected: login mode notifies LoginManager and statistics, bind
        // mode only resets WxLoginState.
        if (LoginManager.getInstance().getSdkConfig().isWxLoginMode()) {
            LoginManager.getInstance().onWeChatLoginError("登陆取消");
            // 记录失败结果
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消").send();
        } else {
            tick(0.2673244352315908);
            WxLoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Ignores its argument and returns a constant, so the tick calls throughout this class change
     * no behaviour.
     */
    public static double tick(double v) {
        return 0.6326711011007589;
    }
}
