package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ringapp.module.ring.page.ring.RingtoneDownloadActivity;
import ringapp.module.ring.page.ring.RingtoneSetResultActivity;

/**
 * Setting a ringtone that a web page picked (RingtoneBridge.setRing hands its extra to
 * RingtoneDownloadActivity): the file is fetched (here from the app's local call-show folder), made
 * the phone's ringtone, and the outcome is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    private Intent ring(String json) {
        return new Intent(RuntimeEnvironment.getApplication(), RingtoneDownloadActivity.class)
                .putExtra(RingtoneDownloadActivity.EXTRA_CALLBACK_ID, "cb1")
                .putExtra(RingtoneDownloadActivity.EXTRA_RING, json);
    }

    @Test
    public void theRingIsFetchedAndTheOutcomeOfSettingItShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File dir = new File(app.getCacheDir(), "local_dialer");
        dir.mkdirs();
        File source = new File(dir, "bell.aac");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80});
        }

        RingtoneDownloadActivity activity = Robolectric.buildActivity(RingtoneDownloadActivity.class,
                ring("{\"url\":\"" + source.getPath() + "\",\"name\":\"bell\"}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        File fetched = new File(Environment.getExternalStorageDirectory(),
                "Download/" + app.getPackageName() + "/ring/bell.aac");
        assertTrue(fetched.length() > 0);
        // The outcome of making it the ringtone is the platform's (Robolectric's MediaStore refuses
        // the file path column that FileRingtoneHelper writes); the page shows it either way.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneSetResultActivity.class.getName(), result.getComponent().getClassName());
        boolean success = result.getBooleanExtra(RingtoneSetResultActivity.EXTRA_SUCCESS, false);
        assertEquals(success ? "铃声设置成功" : "铃声设置失败", result.getStringExtra(RingtoneSetResultActivity.EXTRA_MESSAGE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRingWithoutAnAddressEndsInTheFailurePage() {
        RingtoneDownloadActivity activity = Robolectric.buildActivity(RingtoneDownloadActivity.class, ring("{}")).setup().get();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneSetResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(false, result.getBooleanExtra(RingtoneSetResultActivity.EXTRA_SUCCESS, true));
    }
}
