package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.AdSdkManager;
import app.info.LoginManager;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat login as WeChat finishes it: WeChat hands the auth result to the app's
 * .wxapi.WXEntryActivity through the OpenSDK's channel, the app exchanges the code for the user's
 * WeChat profile (WeiXin/GetUserInfo) and logs in with the openid.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {
    private LocalBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendTestSupport.startAfresh();
        WeChatTestSupport.installWeChat(app);
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void authResultFromWeChatLogsInWithTheOpenid() throws Exception {
        // WeChat login mode, as the splash sets it after SdkInfoActivity's seven taps.
        LoginManager.getInstance().getSdkConfig().setLoginWithWx(true);
        assertFalse(LoginManager.getInstance().isInitSuccess());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-7";
        resp.state = "sendAuth_" + app.getPackageName();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ActivityInfo entry = app.getPackageManager().getActivityInfo(fromWeChat.getComponent(), 0);
        assertEquals(WxLoginActivity.class.getName(), entry.targetActivity);

        WxLoginActivity activity = Robolectric.buildActivity(WxLoginActivity.class, fromWeChat).setup().get();
        BackendTestSupport.await(() -> LoginManager.getInstance().isInitSuccess());

        assertTrue(activity.isFinishing());
        assertTrue(LoginManager.getInstance().isInitSuccess());
        String openid = QfqPreferencesUtil.getString(app, "login_wx_openid", "");
        assertTrue(openid, openid.startsWith("o") && openid.length() == 28);
        JSONObject profile = new JSONObject(QfqPreferencesUtil.getString(app, "login_wx_info_detail", "{}"));
        assertEquals(openid, profile.getString("openid"));
        assertTrue(profile.getString("nickname").startsWith("微信用户"));
        assertNotNull(AdSdkManager.getInstance().getModelId());
    }
}
