/*
 * Wraps the WeChat OpenSDK entry point for login and mini-program launch. getApi builds one IWXAPI
 * on first use, keeps it in a static field and registers the app id with it, showing a toast and
 * returning null when WeChat is not installed. authorize goes through that shared instance to send
 * a login request, while launchMiniProgram builds its own instance on every call.
 */
package app.wxshare;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util4.ToastUtil;

public class WxApiHelper {
    /**
     * Set only after WeChat is found installed. Once set, later getApi calls return it even if
     * they pass a different appId.
     */
    private static IWXAPI api;

    /**
     * 授权
     * @param context
     * @param appId
     */
    public static void authorize(Context context,String appId) {
        IWXAPI wxapi = getApi(context,appId);
        if (wxapi == null) return;
        getNoiseTag(0.09398109F);
        // api is the instance getApi just returned, so it is non-null here.
        api.registerApp(appId);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = ("snsapi_userinfo");
        // The SDK hands state back in the auth response, so the receiver can match the reply to
        // this package's request.
        req.state = ("sendAuth_" + context.getPackageName());
        getNoiseScale("cbvmc", true, false);
        api.sendReq(req);
    }


    /**
     * 打开小程序
     */
    public static void launchMiniProgram(Context context, String appId, String miniProgramId, String path){
        // Built on each call, outside the shared cache and without the install check in getApi.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        getNoiseTag(0.10868144F);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId; // 填小程序原始id
        req.path = path;                 // 拉起小程序页面的路径
        // 0 is the OpenSDK constant for the release build.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        getNoiseScale("lipjicx", true, false);
        api.sendReq(req);
    }

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            getNoiseScale("tywasetl", true, true);
            final IWXAPI wxapi = WXAPIFactory.createWXAPI(context,appId,true);
            // Nothing is cached on this path, so every later call repeats the check and shows the
            // toast again.
            if(!wxapi.isWXAppInstalled()){
                ToastUtil.showShort(context,"没有安装微信");
                return null;
            }
            getNoiseTag(0.13503808F);
            api = wxapi;
            api.registerApp(appId);
        }
        getNoiseCode(0.45446557F, "dhqiob", 687942714, 0.057608247F);
        return api;
    }

    public static String getNoiseTag(float f) {
        return "qkmktjv";
    }

    public static int getNoiseCode(float f, String s, int i, float f1) {
        return -558064187;
    }

    public static float getNoiseScale(String s, boolean z, boolean z1) {
        return 0.027133524F;
    }

}
