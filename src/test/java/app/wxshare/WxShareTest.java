package app.wxshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import app.network.BackendTestSupport;
import app.wxlogin.WeChatTestSupport;
import localbackend.LocalBackend;

/**
 * A share to WeChat through the real OpenSDK: the request is handed to the installed WeChat. The
 * launcher-icon thumbnail is compressed by the platform's PNG encoder (native graphics), as on a
 * device; the legacy stand-in encoder makes it larger than the 64 KB the SDK accepts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WxShareTest {
    private LocalBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The api is cached once WeChat is found: start from none, as a new process does.
        ReflectionHelpers.setStaticField(WxApiHelper.class, "api", null);
        backend = BackendTestSupport.startAfresh();
        WeChatTestSupport.installWeChat(app);
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void sharedTextGoesToWeChatsChat() throws Exception {
        WxShareHelper.getInstance().shareText(app, WxShareBase.SESSION_TYPE, "快来答题，一起赚金币");

        Intent toWeChat = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                toWeChat = next;
            }
        }
        assertNotNull("nothing sent to WeChat", toWeChat);
        // SendMessageToWX (command 2) to the chat scene, carrying the text.
        assertEquals(2, toWeChat.getIntExtra("_wxapi_command_type", -1));
        assertEquals(WxShareBase.SCENE_SESSION, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("快来答题，一起赚金币", toWeChat.getStringExtra("_wxobject_description"));
    }
}
