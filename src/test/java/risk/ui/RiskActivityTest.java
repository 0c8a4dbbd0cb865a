package risk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import java.security.Permission;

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
 * The risk notice: it shows why the app is blocked, its feedback link opens the help feedback
 * page, and its button leaves for the home screen and ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskActivityTest {
    private LocalBackend backend;
    private ActivityController<RiskActivity> controller;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendTestSupport.start();
        RiskActivity.showAdShowLimit(app);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), shown.getComponent().getClassName());
        controller = Robolectric.buildActivity(RiskActivity.class, shown).setup();
    }

    @After
    public void tearDown() {
        // Destroying (not finishing) unregisters its lifecycle listener without ending the app.
        controller.pause().stop().destroy();
        BackendTestSupport.stop(backend);
    }

    @Test
    public void noticeShowsTheReasonAndFeedbackOpensTheHelpPage() {
        RiskActivity activity = controller.get();
        assertEquals("系统检测异常用户", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        String info = ((TextView) activity.findViewById(R.id.tv_info)).getText().toString();
        assertTrue(info, info.matches("异常信息：2-[0-9a-f-]{36}"));

        activity.findViewById(R.id.tv_feedback).performClick();
        assertNotNull("no feedback page", startedWith(activity, "page/help/feedbacklist"));
    }

    @Test
    public void quitGoesHomeAndEndsTheApp() {
        RiskActivity activity = controller.get();
        SecurityManager previous = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.tv_action).performClick();
        } catch (SecurityException expected) {
            // System.exit, stopped here.
        } finally {
            System.setSecurityManager(previous);
        }

        assertTrue(activity.isFinishing());
        assertEquals(0, exit[0]);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    private static Intent startedWith(RiskActivity activity, String path) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Bundle extras = next.getExtras();
            if (extras == null) {
                continue;
            }
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && ((String) value).contains(path)) {
                    return next;
                }
            }
        }
        return null;
    }
}
