package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;

/** A downloaded APK named in the broadcast is handed to the system installer. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    /**
     * FileProvider keeps the roots of file_paths.xml in a static map, filled once per process;
     * Robolectric gives each test new storage folders in the same class loader, so roots left by
     * an earlier test would not hold this test's files.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aDownloadedApkIsHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "com.example.game.apk"))) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        PackageDownload download = new PackageDownload("https://example.com/game.apk", "com.example.game", null, null, 100);

        new ApkInstallReceiver().onReceive(app, new Intent().putExtra("EXT_MODEL", download));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertEquals("content", started.getData().getScheme());
    }
}
