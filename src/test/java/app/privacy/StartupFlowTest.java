package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.videoanswer.kuailai.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import ad.sdk.AdSdkManager;
import app.info.LoginManager;
import app.network.BackendTestSupport;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import app.service.ServiceManager;
import localbackend.LocalBackend;

/**
 * The first run as the user goes through it: the launcher asks for consent, and once it is given
 * the device logs in through the local backend, the splash ad (the ad SDK stand-in) shows and ends,
 * and the app's main screen is started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // The ad SDK is a process-wide singleton: start it afresh against this test's backend.
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        backend = BackendTestSupport.start();
        // The progress bar animates for 15 s; frames wait instead of jumping the clock to its end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void tearDown() {
        ShadowChoreographer.reset();
        BackendTestSupport.stop(backend);
    }

    @Test
    public void consentLeadsThroughLoginAndSplashAdToTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(() -> splash.getWindow().getDecorView().getViewRootImpl() != null);
        // A device shows the start screen's window; Robolectric's window session never does.
        ReflectionHelpers.callInstanceMethod(splash.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup().get();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(ask.intent, shadowOf(privacy).getResultCode(), null);

        Intent[] main = {null};
        Class<?> mainClass = ServiceManager.getActivityService().getTargetClass();
        run(() -> {
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(mainClass.getName())) main[0] = next;
            }
            return main[0] != null;
        });

        assertNotNull("main screen not started", main[0]);
        assertEquals("app.video.dialer.ui.web.WebActivity", mainClass.getName());
        assertTrue(LoginManager.getInstance().isInitSuccess());
        // The backend bound the device to a user (v1/binduser).
        assertNotNull(AdSdkManager.getInstance().getModelId());
        // The ad was shown (its show hides the progress bar) before it ended; a timeout never shows it.
        assertEquals(View.GONE, splash.findViewById(R.id.ll_progress_container).getVisibility());
        assertTrue(splash.isFinishing());
    }

    /** Runs frames (and the clock) on the main looper until done, for at most 15 s of real time. */
    private static void run(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(2);
        }
    }
}
