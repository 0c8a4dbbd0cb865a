/*
 * Coordinates one-time startup of the ad/business SDK and the WeChat-based user login in the main
 * process, and reports a single success-or-failure result to registered callbacks. init must run
 * first: it fills the shared SdkConfig (name, channel, app id, md5) and builds the SDK init
 * listener. initSdk or startInit then hand that listener to AdSdkInitializer. When SDK init
 * succeeds, the listener picks a login route: the host's listener, trusted-device login,
 * stored-openId auto login, or a login with no openId. A successful login pushes user info and a
 * rebuilt QfqSdkInfo before notifyInitResult releases the callbacks.
 */
package app.info;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import com.videoanswer.kuailai.R;
import httpclient.HttpRequest;
import ad.loader.impl.AdLoaderImpl;
import ad.loader.impl.ConfigLoaderImpl;
import ad.loader.impl.DataLoaderImpl;
import ad.loader.impl.NetworkLoaderImpl;
import ad.loader.impl.ReportEventLoaderImpl;
import ad.loader.impl.StatisticsLoaderImpl;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashManager;
import app.reward.model.ApiResponse;

import ad.callback.AdSdkInitializer;
import ad.callback.SdkFacade;
import ad.callback.AdConfig;
import ad.callback.InitCallback;
import ad.bridge.AdHelper;
import ad.bridge.SensorsTracker;
import ad.bridge.ServiceLocator;

import app.module.ModuleManager;
import app.usercenter.ApiHost;
import app.usercenter.UserCenterViewModel;
import app.usercenter.UserInfo;
import app.wxshare.WxLoginState;
import app.util4.AppInfoUtils;
import app.util4.ToastUtil;


import options.SdkOptions;

import setup.LoginListener;
import setup.SdkConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import alipayauth.SdkRouter;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 登录管理器，单例
 */
public class LoginManager {

    private static final String TAG = LoginManager.class.getSimpleName();
    private static final LoginManager instance;
    /**
     * Process-wide LiveData. registerLifecycleObserver sets it to true on every process start and
     * false on every stop, so isLoggedIn and getLoginStatus follow foreground state rather than
     * any account check.
     */
    private static final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();


    /**
     * Callbacks waiting for the init/login result. They survive failures, so a later retry reaches
     * them again, and are cleared only after a success or by resetState; removeCallback drops one
     * whose screen is gone.
     */
    private final List<setup.InitCallback> callbacks = new ArrayList<>();

    private SdkOptions sdkOptions;
    /**
     * 初始化结果
     */
    private Boolean initSuccess = null;
    /**
     * Set by init and read by most methods, including getWeChatAppId and syncSdkInfo. Calls made
     * before init has run would find it null.
     */
    private SdkConfig sdkConfig;
    /**
     * Becomes true once the privacy screen has been shown (checked in init and initSdk) or once
     * startInit has handed over the listener. startInit returns early while it is true.
     */
    private boolean permissionGranted;

    /**
     * When set, onInitSuccess leaves login to this listener instead of logging in itself.
     */
    private LoginListener loginListener;
    /**
     * 登录状态
     */
    private byte loginState = 0;
    /**
     * 重试次数
     */
    private int retryCount = 0;
    private boolean busy = false;
    /**
     * Device ids that dispatchLogin treats as trusted. A match skips the stored openId and logs in
     * with a null openId.
     */
    private Set<String> allowedIds;

    /**
     * Built by init. initSdk and startInit throw IllegalArgumentException while it is still null.
     */
    private InitCallback sdkInitListener;

    /**
     * 禁止外部实例化
     */
    private LoginManager() {
        allowedIds = new HashSet<>();
    }

    /**
     * 获取实例
     */
    public static LoginManager getInstance() {
        return instance;
    }

    static {
        // The single instance is created when the class loads, so getInstance never returns null.
        instance = new LoginManager();
    }

    /**
     * 隐私权限可用
     */
    private static boolean hasPermissions(Context context) {
        // Privacy consent is judged solely by whether the privacy screen has already been shown.
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * 刷新sdk信息
     */
    private void syncSdkInfo() {

        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // When the service already holds an info object, its channel, turn, member and login
        // fields are refreshed in place.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(sdkConfig.getAppChannel());
            sdkInfo.setTurn(AdHelper.getTurnCount());
            sdkInfo.setAdTurn(AdHelper.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getApiInstance().isCollecting());
            sdkInfo.setMemberId(AdHelper.getMemberId());
            sdkInfo.setCsjId(AdHelper.getCsjPlatform());
            sdkInfo.setAdPopConfirm(AdHelper.isLoggedIn());
        }
        // A new info object is then always built from the config and AdHelper values and pushed
        // out, whether or not one existed.
        sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(sdkConfig.isDebug());
        sdkInfo.setAppId(sdkConfig.getAppId());
        sdkInfo.setAppName(sdkConfig.getAppName());
        sdkInfo.setAppChannel(sdkConfig.getAppChannel());
        sdkInfo.setTurn(AdHelper.getTurnCount());
        sdkInfo.setAdTurn(AdHelper.getAdTurn2());
        sdkInfo.setAppOpen(ServiceLocator.getApiInstance().isCollecting());
        sdkInfo.setMemberId(AdHelper.getMemberId());
        sdkInfo.setCsjId(AdHelper.getCsjPlatform());
        sdkInfo.setLogEnabled(sdkConfig.isLogEnabled());
        // These two entries are written into the config's custom map before it is copied. The
        // pushed custom config therefore carries the teenager flag and the AdHelper app key under
        // "deviceId".
        sdkConfig.put("teenagerMode", sdkConfig.isTeenagerMode());
        sdkConfig.put("deviceId", AdHelper.getAppKey());
        sdkInfo.setCustomConfig(sdkConfig.getCustomConfig());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo.setAdPopConfirm(AdHelper.isLoggedIn());
        // Hands the assembled info, including the four loader implementations, to the common
        // layer. It is then persisted as JSON in the default MMKV store under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        SdkRouter.getInstance().init(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * 初始化微信api
     */
    public static void initWeChatApi(Context context) {
        // Only registers the mini-program launcher; see launchWeChatMiniProgram.
        launchWeChatMiniProgram(context);
    }

    /**
     * 手动适配合作渠道
     */
    private static String resolveChannel(Context context) {
        String channel;
        channel = readUmengChannel(context);
        // Numeric meta-data passes through String.valueOf, so a value of 0 compares equal to "0"
        // here. A null from readUmengChannel is not "0" and is returned unchanged.
        if ("0".equals(channel)) {
            //渠道为0时，改用HumeSDK读取
            String umengChannel = HumeSDK.getChannel(context);
            // An empty HumeSDK channel keeps "0" as the channel.
            if (!TextUtils.isEmpty(umengChannel)) {
                channel = umengChannel;
            }
        }
        return channel;
    }

    /**
     * 获取登录状态
     */
    public static LiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }

    /**
     * 读取友盟渠道
     */
    private static String readUmengChannel(Context context) {
        String channel;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An absent key gives a null value, which String.valueOf turns into the text "null"
            // rather than failing. A missing metaData bundle throws and lands in the catch.
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String str = "获取友盟渠道失败:" + e.getMessage();
            // Any lookup failure yields null, which resolveChannel passes on as the channel.
            return null;
        }
        return channel;
    }

    /**
     * 重置
     */
    private void resetState() {
        // Clears the state of one init run. allowedIds and sdkInitListener are kept; init replaces
        // the config and the listener right after this call.
        callbacks.clear();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkOptions = null;
        loginListener = null;
    }

    /**
     * 获取登录
     */
    public static MutableLiveData getMutableLoginStatus() {
        return loginStatus;
    }

    /**
     * 是否已登录
     */
    public static boolean isLoggedIn() {
        Boolean value = loginStatus.getValue();
        // A LiveData that was never set counts as false.
        return value != null && value;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 调度登录
     */
    private void dispatchLogin(Context context) {
        boolean commonDealer = false;
        // Compares each trusted id with AdHelper's device id. An empty set always falls through to
        // autoLogin.
        int size = allowedIds.size();
        if (size != 0) {
            Iterator<String> iterator = allowedIds.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(AdHelper.getAppKey())) {
                    commonDealer = true;
                    break;
                }
            }
        }
        if (commonDealer) {
            // Trusted devices log in with a null openId, bypassing the locally stored one.
            loginWithWeChat(context, null);
        } else {
            autoLogin(context);
        }
    }

    /**
     * 注册生命周期
     */
    private void registerLifecycleObserver() {
        // Lifecycle events arrive on the main thread, which LiveData.setValue requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            /**
             * 进入后台
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getMutableLoginStatus().setValue(false);
            }

            /**
             * 前台
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getMutableLoginStatus().setValue(true);
            }
        });
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(String avatarUrl, String nickName) {
        // Only the in-memory user is patched: WeChat is marked bound (wechatStatus 1) and avatar
        // and nickname are set. Nothing happens when no user is loaded.
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechatStatus = 1;
            UserCenterViewModel.getInstance().getUserInfo().avatarUrl = avatarUrl;
            UserCenterViewModel.getInstance().getUserInfo().nickName = nickName;
        }

    }

    /**
     * 注册微信小程序跳转回调
     */
    private static void launchWeChatMiniProgram(Context context) {
        SdkFacade sdkFacade = AdSdkInitializer.getSdkFacade();
        // Reads sdkConfig, so this works only after init. With an empty app id, no launcher is
        // registered.
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        String str = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            // Each launch request creates a WeChat API object for the app id and sends a
            // release-type mini-program request for the given user name and path.
            sdkFacade.setCallback((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    /**
     * 优先获取配置的微信appId
     */
    public String getWeChatAppId(Context context) {
        // The configured id wins. Otherwise the bottom config's id is used and written back into
        // sdkConfig, so later calls skip the lookup. If both are missing, the empty config value
        // is returned.
        String weChatAppId = sdkConfig.getWechatAppId();
        if (TextUtils.isEmpty(weChatAppId)) {
            sdk.ads.model.data.bean.AdConfig bottomConfig = ModuleManager.getInstance().getBottomConfig();
            if (bottomConfig != null) {
                weChatAppId = bottomConfig.getWeChatAppID();
                sdkConfig.setWechatAppId(weChatAppId);
            }
        }
        return weChatAppId;
    }

    /**
     * 是否初始化完毕
     */
    public boolean isInitSuccess() {
        // Null means no result yet or a run in progress, so both null and false read as not
        // initialized.
        return initSuccess != null && initSuccess;
    }

    /**
     * 添加信任id
     */
    public void addAllowedIds(Set<String> ids) {
        // Ids only accumulate; nothing here removes them.
        allowedIds.addAll(ids);
    }

    /**
     * 执行自动登录
     */
    public void autoLogin(Context context) {
        // An empty or missing openId stops with loginState 1 and a failure result. logout writes
        // an empty string here, which lands in the same case.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithWeChat(context, openId);
    }

    /**
     * 清除保存的微信登录信息
     */
    public void clearWeChatLoginInfo(Context context) {
        // Removes the stored openId, the stored WeChat profile JSON and the flag saying that
        // profile was bound. These are the keys autoLogin and bindWeChatInfo read.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 微信登录失败
     */
    public void onWeChatLoginError(String errorMsg) {
        // loginState 3 marks a WeChat login error. The failure goes to all waiting callbacks,
        // which stay registered.
        loginState = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * 设置登录监听者
     */
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }


    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Binding runs only when sharing is enabled, the loaded user is a new member and has no
        // share code yet. The code comes from the clipboard.
        if (sdkConfig.isShareEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String clipboardText = AppInfoUtils.getValidClipboardText(context);
            if (!TextUtils.isEmpty(clipboardText)) {
                HttpRequest.createSync(ApiHost.getNbUrl(), "v1/bindsharecode")
                        .addParam("shareCode", clipboardText)
                        .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                // Caches the bound code locally, so the shareCode check above
                                // skips later calls.
                                UserCenterViewModel.getInstance().getUserInfo().shareCode = clipboardText;
                            }
                        });
            }
        }
    }

    /**
     * 设置参数
     */
    public void setSdkOptions(SdkOptions sdkOptions) {
        this.sdkOptions = sdkOptions;
    }

    /**
     * 添加结果回调
     */
    public void addCallback(setup.InitCallback back) {
        // A settled result is replayed at once. After a success the callback is not stored. After
        // a failure it gets false now and is also stored, so it hears the next attempt: for
        // example, false now, then true when a retry succeeds.
        if (initSuccess != null) {
            back.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // The same callback object is never stored twice.
        if (callbacks.contains(back)) {
            return;
        }
        String str = "addCallback:" + Thread.currentThread().getName();
        callbacks.add(back);
    }

    /**
     * 移除结果回调
     */
    public void removeCallback(setup.InitCallback back) {
        callbacks.remove(back);
    }

    /**
     * 获取参数
     */
    public SdkOptions getSdkOptions() {
        return sdkOptions;
    }

    /**
     * Refreshes the cached user from the server. A null result leaves the current user in place.
     */
    public void fetchUserInfo(Context context) {
        // 获取用户信息
        HttpRequest.createAsync(ApiHost.getNbUrl(), "v1/getuser")
                .execute(new HttpRequest.Callback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        super.onSuccess(result);
                        if (result != null) {
                            UserCenterViewModel.getInstance().setUserInfo(result);
                        }
                    }
                });
    }

    /**
     * 登录状态是否有效
     */
    public boolean isLoginStateValid() {
        // True for 1 (no stored openId), for 3 (WeChat error) and for 2, which only
        // setLoginStateValue can set. False for 0 after a reset or logout, and for 4 while
        // loginWithWeChat is waiting.
        if (loginState == 1 || loginState == 2 || loginState == 3) {
            return true;
        }

        return false;
    }

    /**
     * 绑定本地保存的微信用户信息
     */
    public void bindWeChatInfo(Context context) {

        String weChatInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();

        // Already bound: a stored profile, the local bound flag and a server user marked bound
        // together mean no request is sent.
        if (bindSuccess && !TextUtils.isEmpty(weChatInfo) && userInfo != null && userInfo.isWechatBound()) {
            WxLoginState.getInstance().setLoggedIn(true);
            return;
        }

        // No stored profile leaves WeChat logged out. Unparseable JSON below is handled the same
        // way.
        if (TextUtils.isEmpty(weChatInfo)) {
            WxLoginState.getInstance().setLoggedIn(false);
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(weChatInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            WxLoginState.getInstance().setLoggedIn(false);
            return;
        }

        // Kept for the callbacks, so the local user is patched with the same avatar and nickname
        // that were sent.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickName = jsonObject.optString("nickname");

        // Sends the stored WeChat profile fields plus the resolved WeChat app id. Missing fields
        // go out as "" from optString and 0 from optInt.
        HttpRequest.createSync(ApiHost.getNbUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The bound flag is stored, so the next call takes the early return when
                        // the server user also reports bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        updateUserInfo(headImgUrl, nickName);
                        fetchUserInfo(context);
                        WxLoginState.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // The "already bound" server message is treated like a success. Any other
                        // error retries once through the shared retryCount: it goes from 0 to 1
                        // and a second request is sent. A second failure shows the error as a
                        // toast and marks WeChat logged out. Only resetState and logout reset the
                        // count.
                        if (!"该微信号已绑定，无需重复绑定".equals(error)) {
                            if (retryCount == 0) {
                                retryCount++;
                                bindWeChatInfo(context);
                            } else {
                                ToastUtil.showShort(context, error);
                                WxLoginState.getInstance().setLoggedIn(false);
                            }
                        } else {
                            updateUserInfo(headImgUrl, nickName);
                            WxLoginState.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        String str = "bindWechatInfoError memberId:" + AdHelper.getMemberId() + " error:" + error;
                        // Every failure, including the "already bound" case, is reported as a
                        // wechatLogin statistics event with the member id and the error.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + error).send();
                    }
                });

    }

    /**
     * 退出登录
     *
     * @param clearData 是否标记为注销账号
     */
    public void logout(Context context, boolean clearData) {
        // An empty openId makes the next autoLogin fail with loginState 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (clearData) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Result and retry state are reset, but callbacks and loginListener are kept, so earlier
        // callbacks hear the next login result.
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * 返回登录状态
     */
    public byte getLoginState() {
        return loginState;
    }


    /**
     * 微信登录
     */
    public void loginWithWeChat(Context context, String openid) {
        // loginState 4 marks a login in progress. This method never changes it again, on success
        // or on failure.
        loginState = 4;
        JSONObject json = new JSONObject();
        // openid may be null: both dispatchLogin for trusted devices and the fallback in
        // onInitSuccess pass null. The JSON body is empty.
        AdSdkInitializer.getSdkFacade().reportJson(openid, json, new SdkFacade.ResultListener() {
            @Override
            public void onResult(sdk.ads.model.data.bean.UserInfo loginResult, String userInfoStr) {
                SensorsTracker.setDeviceProfile(false);
                TypeToken<ApiResponse<UserInfo>> type = new TypeToken<ApiResponse<UserInfo>>() {
                };
                // userInfoStr is parsed as an ApiResponse wrapping UserInfo. A null parse result
                // skips both the bound check and the user update.
                ApiResponse<UserInfo> userInfoApiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(userInfoStr, type.getType());
                // A server user already bound to WeChat marks WeChat logged in. Otherwise, binding
                // from the stored profile is tried only when the user has agreed.
                if (userInfoApiResponse != null && userInfoApiResponse.model != null && userInfoApiResponse.model.isWechatBound()) {
                    WxLoginState.getInstance().setLoggedIn(true);
                } else if (sdkConfig.isAgreed()) {
                    bindWeChatInfo(context);
                }
                String str = "loggingIn:[userInfoStr=" + userInfoStr + "]";
                // 更新用户信息
                if (userInfoApiResponse != null && userInfoApiResponse.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo(userInfoApiResponse.model);
                }
                // syncSdkInfo runs before notifyInitResult, so callbacks receive true only after
                // the sdk info has been pushed and persisted.
                fetchUserInfo(context);
                syncSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "loginFailed:[errorMsg=" + error + "]");
                notifyInitResult(false, "用户登陆失败：" + error);
            }
        });
    }

    /**
     * 通知初始化结果
     */
    public void notifyInitResult(boolean success, String error) {

        // Each callback gets the error text (null on success) before the boolean.
        initSuccess = success;
        String str = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        for (setup.InitCallback init : callbacks) {
            init.onError(error);
            init.onResult(success);

        }
        // Only a success empties the list. After a failure every callback stays and is called
        // again with the next result.
        if (success) {
            String str2 = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * 设置登录状态
     */
    public void setLoginStateValue(byte value) {
        loginState = value;
    }

    /**
     * 初始化sdk
     */
    public void initSdk(Application application) {
        // Only the main process initializes; other processes return quietly.
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        if (isInitSuccess()) {
            return;
        }
        permissionGranted = hasPermissions(application);
        String str = "initSdk permissionFlag:" + permissionGranted;
        // Nothing starts until the privacy screen has been shown; startInit is the other entry
        // point.
        if (!permissionGranted) return;
        // init must have run first, or this throws.
        if (sdkConfig == null || sdkInitListener == null) {
            throw new IllegalArgumentException();
        }
        // 构建sdk初始化配置
        AdConfig initConfig = new AdConfig.Builder()
                .userId(sdkConfig.getAppId())
                .channel(sdkConfig.getAppName())
                .slotId(sdkConfig.getAppChannel())
                .extra("5.3.2")
                .appId(application.getPackageName())
                .title(sdkConfig.getTitle())
                .debug(sdkConfig.isDebug())
                .autoPlay(sdkConfig.isAutoPlay())
                .keywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        // Marks the run as pending, so addCallback queues callbacks until the listener reports a
        // result.
        initSuccess = null;
        AdSdkInitializer.initSdk(application, initConfig, sdkInitListener);
    }

    /**
     * 初始化
     */
    public void init(Application application, SdkConfig config) {

        // 初始化统计与事件上报
        QfqStatistics.init(new StatisticsLoaderImpl());
        // Statistics and event reporting are set up in every process, before the main-process
        // check below.
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Drops earlier callbacks, listener and results before the new config is taken.
        resetState();
        registerLifecycleObserver();
        sdkConfig = config;
        if (TextUtils.isEmpty(sdkConfig.getAppName())) {
            // An empty app name falls back to the app_name string resource.
            sdkConfig.setAppName(application.getString(R.string.app_name));
        }
        // The channel always comes from the manifest meta-data, or from HumeSDK when that reads
        // "0", and overrides any channel the caller set.
        sdkConfig.setAppChannel(resolveChannel(application));
        // Manifest values override the config's app id and md5 only when present and non-empty.
        String appId = AppInfoUtils.readMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            sdkConfig.setAppId(appId);
        }
        String appMd5 = AppInfoUtils.readMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            sdkConfig.setAppMd5(appMd5);
        }
        sdkInitListener = new InitCallback() {
            @Override
            public void onInitSuccess() {
                if (loginListener != null) {
                    loginListener.onNeedLogin();
                } else if (sdkConfig.isAgreed() && (ServiceLocator.getApiInstance().isCollecting() || !sdkConfig.isSkipLogin())) {
                    dispatchLogin(application);
                } else {
                    loginWithWeChat(application, null);
                }
                // The mini-program launcher is registered after login has started, whichever route
                // was taken.
                initWeChatApi(application);
            }

            @Override
            public void onInitError(String errorMsg) {
                // Init failure resets loginState to 0 and fails all waiting callbacks.
                loginState = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Records consent at init time; startInit reads this flag.
        permissionGranted = hasPermissions(application);
        String str = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * 启动sdk
     */
    public void startInit(Context context) {
        if (!AppInfoUtils.isMainProcess(context)) {
            return;
        }
        // When consent was already recorded, startInit does nothing and initSdk remains the path.
        // Otherwise the flag is set below, so the handover happens once.
        if (permissionGranted) return;
        if (sdkInitListener == null) {
            throw new IllegalArgumentException();
        }
        // While the api reports locked, nothing happens and the flag stays false, so a later call
        // can try again.
        if (AdSdkInitializer.getSplashFacade().isBlocked(false)) {
            return;
        }
        permissionGranted = true;
        initSuccess = null;
        // Registers the listener as AdSdkInitializer's init callback, so onInitSuccess or
        // onInitError fires when that SDK finishes.
        AdSdkInitializer.setInitCallback(sdkInitListener);
    }
}
