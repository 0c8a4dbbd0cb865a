package app.dialer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.BackendTestSupport;
import localbackend.LocalBackend;
import ringapp.module.ring.page.ring.RingtoneDownloadActivity;
import ringapp.module.ring.page.ring.RingtoneSetResultActivity;
import ringtone.RingtoneBridge;

/**
 * Setting a ringtone that a web page picked (RingtoneBridge.setRing hands its extra to
 * RingtoneDownloadActivity): the file is fetched from the local backend, made the phone's
 * ringtone, and the outcome is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    private Intent ring(String json) {
        return new Intent(RuntimeEnvironment.getApplication(), RingtoneDownloadActivity.class)
                .putExtra(RingtoneDownloadActivity.EXTRA_CALLBACK_ID, "cb1")
                .putExtra(RingtoneDownloadActivity.EXTRA_RING, json);
    }

    @Test
    public void setRingFetchesTheRingFromTheBackendAndMakesItTheRingtone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalBackend backend = BackendTestSupport.start();
        try {
            BackendTestSupport.startDownloader();
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment page = new Fragment();
            host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

            new RingtoneBridge(page).setRing("p1", "cb1", "{\"url\":\"" + backend.getBaseUrl() + "media/show-101.aac\",\"name\":\"bell\"}");
            BackendTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
            RingtoneDownloadActivity download = Robolectric.buildActivity(RingtoneDownloadActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            // The downloader hands its progress to the main thread at 10 ms intervals.
            BackendTestSupport.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                return shadowOf(download).peekNextStartedActivity() != null;
            });

            Intent result = shadowOf(download).getNextStartedActivity();
            assertEquals(RingtoneSetResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("铃声设置成功", result.getStringExtra(RingtoneSetResultActivity.EXTRA_MESSAGE));
            File fetched = new File(Environment.getExternalStorageDirectory(),
                    "Download/" + app.getPackageName() + "/ring/bell.aac");
            Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
            try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertArrayEquals(Files.readAllBytes(fetched.toPath()), Files.readAllBytes(new File(row.getString(0)).toPath()));
            }
        } finally {
            BackendTestSupport.stop(backend);
        }
    }

    @Test
    public void aRingWithoutAnAddressEndsInTheFailurePage() {
        RingtoneDownloadActivity activity = Robolectric.buildActivity(RingtoneDownloadActivity.class, ring("{}")).setup().get();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneSetResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(false, result.getBooleanExtra(RingtoneSetResultActivity.EXTRA_SUCCESS, true));
    }
}
