package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.privacy.ui.PrivacyActivity;
import host.Launch;

/** The app started as the host starts it: the privacy gate of a first run (StartupFlowTest has later runs). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Launch.startBackend();
    }

    @Test
    public void firstRunShowsThePrivacyScreen() throws Exception {
        Activity top = Launch.start(null, null);
        assertTrue(top.getClass().getName(), top instanceof PrivacyActivity);
        TextView content = top.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("本隐私政策将向您说明"));
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_positive).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_negative).getVisibility());
    }

    @Test
    public void agreeingNeedsTheBoxThenRecordsConsent() throws Exception {
        Activity privacy = Launch.start(null, null);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse(privacy.isFinishing());
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refusingShowsTheSecondViewWhereExitCancels() throws Exception {
        Activity privacy = Launch.start(null, null);
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }
}
