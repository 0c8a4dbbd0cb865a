package callshow.app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The call show's permission guide: the "keep the call show starting" row opens the system's
 * notification-access settings and, half a second later, the popup that tells the user what to
 * allow there; its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {
    private LocalBackend backend;
    private ActivityController<PermissionGuideActivity> guide;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        if (guide != null) {
            guide.pause().stop().destroy();
        }
        BackendTestSupport.stop(backend);
    }

    @Test
    public void notificationRowOpensTheSettingsAndThenThePopup() {
        Application app = RuntimeEnvironment.getApplication();
        guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup();
        LinearLayout rows = guide.get().findViewById(R.id.ll_permission);
        rows.findViewWithTag("ll_auth_start").performClick();

        Intent settings = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent popup = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null
                    && NotificationPopupActivity.class.getName().equals(next.getComponent().getClassName())) {
                popup = next;
            }
        }
        assertNotNull("popup not opened", popup);

        NotificationPopupActivity shown = Robolectric.buildActivity(NotificationPopupActivity.class, popup).setup().get();
        String appName = app.getString(R.string.app_name);
        assertEquals("请找到[" + appName + "]，允许通知使用权",
                ((TextView) shown.findViewById(R.id.tv_message)).getText().toString());
        shown.findViewById(R.id.closeBtn).performClick();
        assertTrue(shown.isFinishing());
    }
}
