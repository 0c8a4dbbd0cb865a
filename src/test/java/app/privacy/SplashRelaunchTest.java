package app.privacy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.info.LoginManager;
import app.network.BackendTestSupport;
import app.privacy.ui.SplashManager;
import lib.common.framework.CoreApplication;
import localbackend.LocalBackend;

/** Once logged in, the app shows the splash again when it comes back after more than 30 s away. */
@RunWith(RobolectricTestRunner.class)
public class SplashRelaunchTest {
    private LocalBackend backend;
    private Application app;
    private LifecycleRegistry process;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendTestSupport.startAfresh();
        // The process lifecycle and the splash state are process-wide: start them afresh, as a
        // new process does, with the app in the foreground.
        process = new LifecycleRegistry(ProcessLifecycleOwner.get());
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mRegistry", process);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        ReflectionHelpers.setField(SplashManager.getInstance(), "splashShowing", false);
        ReflectionHelpers.setField(SplashManager.getInstance(), "backgroundTime", 0L);
        // Logged in; SplashManager's login callback (as the application registers it) follows.
        ReflectionHelpers.setField(LoginManager.getInstance(), "initSuccess", null);
        LoginManager.getInstance().loginWithWeChat(app, null);
        BackendTestSupport.await(() -> LoginManager.getInstance().isInitSuccess());
        SplashManager.getInstance().init(app, ((CoreApplication) app).getStartupConfig());
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void splashShowsAgainOnlyAfterMoreThan30sInTheBackground() {
        drainSplash();
        background();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNull("splash after a short stay", drainSplash());

        background();
        // 31 s in the background.
        long stoppedAt = ReflectionHelpers.getField(SplashManager.getInstance(), "backgroundTime");
        ReflectionHelpers.setField(SplashManager.getInstance(), "backgroundTime", stoppedAt - 31_000_000_000L);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        Intent splash = drainSplash();
        assertNotNull("no splash after 31 s", splash);
        String code = splash.getStringExtra("code");
        assertTrue(code, SplashManager.MAIN_SPLASH_CODE.equals(code) || SplashManager.BACKUP_SPLASH_CODE.equals(code));
    }

    private void background() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /** The last started activity that carries a splash code, emptying the queue. */
    private Intent drainSplash() {
        Intent found = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.hasExtra("code")) {
                found = next;
            }
        }
        return found;
    }
}
