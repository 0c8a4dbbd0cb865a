package qlib.core.system.junk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The junk page finds the apps' cache folders, shows their size and empties them. */
@RunWith(RobolectricTestRunner.class)
public class QfqJunkActivityTest {

    private static void waitFor(TextView view, String prefix) throws InterruptedException {
        for (int i = 0; i < 250 && !view.getText().toString().startsWith(prefix); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theCacheOfAnInstalledAppIsFoundAndCleaned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cache = new File(Environment.getExternalStorageDirectory(),
                "/Android/data/" + app.getPackageName() + "/cache");
        cache.mkdirs();
        File junk = new File(cache, "thumbs.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) root.getChildAt(0);
        Button clean = (Button) root.getChildAt(1);

        waitFor(status, "发现垃圾");
        assertTrue(status.getText().toString().startsWith("发现垃圾"));
        assertTrue(clean.isEnabled());

        clean.performClick();
        waitFor(status, "已清理");
        assertTrue(status.getText().toString().startsWith("已清理"));
        assertFalse(junk.exists());
        assertFalse(clean.isEnabled());
    }
}
