package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pub.main.R;

/**
 * The notification prompt: asked only while notifications are off and at most once a day, "去开启"
 * opens the system notification settings and then the guide strip, which closes itself after 5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    private static final String ASKED = "TIME_ASK_PERMISSION";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().removeValueForKey(ASKED);
        // The app packages the Umeng push: the androidx.startup provider names its initializer.
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = app.getPackageName();
        provider.name = InitializationProvider.class.getName();
        provider.authority = app.getPackageName() + ".androidx-startup";
        provider.metaData = new Bundle();
        provider.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
    }

    private void notificationsEnabled(boolean enabled) {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(enabled);
    }

    @Test
    public void promptsOnlyWhileNotificationsAreOffAndOnceADay() {
        notificationsEnabled(true);
        NotificationPermissionActivity.checkAndShow(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", MMKV.defaultMMKV().decodeString(ASKED, ""));

        notificationsEnabled(false);
        NotificationPermissionActivity.checkAndShow(app);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertNotNull(prompt);
        assertEquals(NotificationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, MMKV.defaultMMKV().decodeString(ASKED, ""));

        NotificationPermissionActivity.checkAndShow(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void goOpensTheNotificationSettingsAndThenTheGuide() {
        notificationsEnabled(false);
        NotificationPermissionActivity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());

        prompt.findViewById(R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(prompt).getNextStartedActivity();
        assertNotNull(guide);
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void theGuideClosesItselfAfterFiveSeconds() {
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(guide.isFinishing());
    }
}
