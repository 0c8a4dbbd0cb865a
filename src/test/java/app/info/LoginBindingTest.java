package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.network.BackendTestSupport;
import app.usercenter.UserCenterViewModel;
import app.usercenter.UserInfo;
import app.wxshare.WxLoginState;
import localbackend.BackendService;
import localbackend.LocalBackend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The account bindings that follow the login, through LoginManager and the local backend: the
 * stored WeChat profile is bound (share/bindwechat, "already bound" counting as bound), the share
 * code on the clipboard is bound (v1/bindsharecode), and the user is fetched (v1/getuser).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {
    private LocalBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendTestSupport.startAfresh();
        BackendTestSupport.bindUser();
        UserCenterViewModel.getInstance().setUserInfo(null);
        WxLoginState.getInstance().setLoggedIn(false);
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void storedWeChatProfileIsBoundAndAlreadyBoundCountsAsBound() throws Exception {
        JSONObject profile = new JSONObject().put("openid", "oWxBindTest000000000000000001")
                .put("nickname", "微信用户甲").put("sex", 1).put("headimgurl", "");
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", profile.toString());
        QfqPreferencesUtil.putBoolean(app, "login_wx_info_detail_bind_success", false);

        LoginManager.getInstance().bindWeChatInfo(app);
        BackendTestSupport.await(() -> userWith(u -> u.isWechatBound()) != null);

        assertTrue(WxLoginState.getInstance().isLoggedIn());
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
        // v1/getuser after the bind: the server's user now carries the WeChat profile.
        assertEquals("微信用户甲", UserCenterViewModel.getInstance().getUserInfo().nickName);

        // Bound again from a device that lost its flag: the server answers "already bound".
        QfqPreferencesUtil.putBoolean(app, "login_wx_info_detail_bind_success", false);
        WxLoginState.getInstance().setLoggedIn(false);
        LoginManager.getInstance().bindWeChatInfo(app);
        BackendTestSupport.await(() -> WxLoginState.getInstance().isLoggedIn());

        assertTrue(WxLoginState.getInstance().isLoggedIn());
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
    }

    @Test
    public void shareCodeOnTheClipboardIsBoundForANewMember() throws Exception {
        BackendService.User inviter = ReflectionHelpers.callInstanceMethod(backend.getService(), "newUser",
                ReflectionHelpers.ClassParameter.from(String.class, "inviter-device"));
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, inviter.shareCode));
        LoginManager.getInstance().fetchUserInfo(app);
        BackendTestSupport.await(() -> userWith(u -> u.newMember) != null);

        LoginManager.getInstance().bindShareCode(app);
        BackendTestSupport.await(() -> userWith(u -> inviter.shareCode.equals(u.shareCode)) != null);
        assertEquals(inviter.shareCode, UserCenterViewModel.getInstance().getUserInfo().shareCode);

        // The server holds the binding: the user fetched afresh carries the inviter's code.
        UserCenterViewModel.getInstance().setUserInfo(null);
        LoginManager.getInstance().fetchUserInfo(app);
        BackendTestSupport.await(() -> userWith(u -> true) != null);
        assertEquals(inviter.shareCode, UserCenterViewModel.getInstance().getUserInfo().shareCode);
    }

    private static UserInfo userWith(java.util.function.Predicate<UserInfo> test) {
        UserInfo user = UserCenterViewModel.getInstance().getUserInfo();
        return user != null && test.test(user) ? user : null;
    }
}
