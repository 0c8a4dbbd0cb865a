package alipayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.info.LoginManager;
import app.network.BackendTestSupport;
import app.service.ServiceManager;
import localbackend.LocalBackend;
import vch.qqf.common.service.QfqService;

/**
 * Alipay binding after the login: the app id (AlipayPrivateKeyGet) and the signature of the
 * auth text (Share/AlipayRsaSign) come from the local backend; the Alipay stand-in refuses every
 * request, so the refusal reaches the caller and nothing is bound (Share/BindAlipay).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {
    private LocalBackend backend;
    private ActivityController<Activity> controller;
    private Boolean success;
    private String message;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.startAfresh();
        // The login hands the SDK info (with its network loader) to the authorization SDKs.
        QfqService.getInstance().setSdkInfo(null);
        LoginManager.getInstance().loginWithWeChat(RuntimeEnvironment.getApplication(), null);
        BackendTestSupport.await(() -> QfqService.getInstance().getSdkInfo() != null);
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BackendTestSupport.stop(backend);
    }

    @Test
    public void bindingFromTheAppIsRefusedByAlipay() throws Exception {
        ServiceManager.getLoginService().login(controller.get(), 2, (ok, msg) -> {
            success = ok;
            message = msg;
        });
        BackendTestSupport.await(() -> success != null);

        assertEquals(Boolean.FALSE, success);
        // Past AlipayPrivateKeyGet (else "获取支付宝平台应用id失败"): Alipay's own answer.
        assertEquals("未安装支付宝", message);
    }

    @Test
    public void signedAuthIsSignedByTheBackendAndRefusedByAlipay() throws Exception {
        SdkRouter.getInstance().show(controller.get(), "0", 2, (ok, msg) -> {
            success = ok;
            message = msg;
        });
        BackendTestSupport.await(() -> success != null);

        assertFalse(success);
        // Past Share/AlipayRsaSign (else "获取支付宝签名为空"): AuthTask's 4001 is a failure.
        assertEquals("系统异常", message);
    }
}
