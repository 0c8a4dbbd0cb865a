package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.store.ListenerProvider;
import app.store.SettingsStore;

/** The system settings manager: power presets written to Settings.System, and battery listeners. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    private static void allowWriteSettings(Application app, boolean allowed) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void theLowPowerPresetIsWrittenOnlyWithTheWriteSettingsGrant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        ContentResolver resolver = app.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        PermissionChecker checker = PermissionChecker.getInstance();

        allowWriteSettings(app, false);
        assertFalse(checker.canWriteSettings(app));
        checker.enableLowPower(app);
        assertEquals(200, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1));

        allowWriteSettings(app, true);
        assertTrue(checker.canWriteSettings(app));
        checker.enableLowPower(app);
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(50, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(60000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, -1));

        checker.disablePowerSaving(app);
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
    }

    @Test
    public void aListenerHearsTheBatteryReadingOnRegisteringAndOnEachChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionChecker checker = PermissionChecker.getInstance();
        // The ad SDK's start (AdSdkManager.init) in an earlier test registered the store on that
        // test's application; each test has an application of its own.
        Field store = PermissionChecker.class.getDeclaredField("store");
        store.setAccessible(true);
        Field receiver = SettingsStore.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        receiver.set(store.get(checker), null);
        checker.init(app);
        List<ListenerProvider> heard = new ArrayList<>();
        checker.addListener(heard::add);
        assertEquals(1, heard.size());

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, heard.size());
        ListenerProvider reading = heard.get(1);
        assertEquals(42, reading.getPosition());
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, reading.getDelay());
        assertEquals(3.9f, reading.getScale(), 0.001f);
        assertEquals("Li-ion", reading.getLabel());
        assertEquals(31.5f, reading.getRatio(), 0.001f);
    }
}
