package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.util4.ApkInstaller;

/** Unzipping a package of files, and handing a downloaded APK to the installer. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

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
    public void unzipExtractsTheEntriesAndSkipsOneThatLeavesTheFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File zip = new File(app.getCacheDir(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("web/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("web/index.html"));
            out.write("<p>ok</p>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write("no".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File dest = new File(app.getFilesDir(), "h5");

        FileUtil.unzip(zip.getPath(), dest.getPath());

        File page = new File(dest, "web/index.html");
        assertTrue(page.isFile());
        assertEquals("<p>ok</p>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(app.getFilesDir(), "escaped.txt").exists());
    }

    @Test
    public void aDownloadedApkOpensTheInstallerThroughTheFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(activity.getExternalFilesDir(null), "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        assertTrue(ApkInstaller.installApk(activity, apk.getPath(), 9));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(9, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("application/vnd.android.package-archive", started.intent.getType());
        assertEquals(activity.getPackageName() + ".component.fileprovider", started.intent.getData().getAuthority());
        // Started in a new task, the installer would hand back a cancelled result at once.
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // A missing file starts nothing.
        assertFalse(ApkInstaller.installApk(activity, new File(apk.getParentFile(), "none.apk").getPath(), 9));
    }
}
