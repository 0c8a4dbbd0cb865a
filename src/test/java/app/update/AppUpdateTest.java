package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.videoanswer.kuailai.R;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import ad.bridge.AppUpdateChecker;
import app.network.BackendTestSupport;
import app.update.download.ApkDownloadService;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateInfo;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateModel;
import localbackend.LocalBackend;

/**
 * App update: the check (GET v1/appupdate) finds a forced update for this version, the dialog
 * offers no way out, and accepting downloads the APK and hands it to the installer through the
 * app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void forcedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend.getService().setUpdate("1.1", "1.1");
        UpdateModel[] found = new UpdateModel[1];
        new AppUpdateChecker().register(model -> found[0] = model);
        BackendTestSupport.await(() -> found[0] != null);
        assertEquals("1.1", found[0].getVersion());
        assertEquals(1, found[0].getMust());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, found[0]);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(found[0].getApk(), start.getStringExtra("appurl"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1000, 1000, 1000);
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        BackendTestSupport.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        File apk = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"),
                app.getString(R.string.app_name) + ".apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void anUpdateReplyWithoutItsExtStillGivesTheUpdate() throws Exception {
        UpdateInfo info = new UpdateInfo();
        info.jsonObjToJavaBean(new JSONObject("{\"status\":0,\"msg\":\"\",\"model\":{\"version\":\"1.1\",\"apk\":\"app.apk\"}}"));
        assertEquals("1.1", info.getModel().getVersion());
    }
}
