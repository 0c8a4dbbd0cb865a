package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ringapp.module.ring.page.ring.RingtoneDownloadActivity;
import ringapp.module.ring.page.ring.RingtoneSetResultActivity;

/**
 * Setting a ringtone that a web page picked (RingtoneBridge.setRing hands its extra to
 * RingtoneDownloadActivity): a ring without an address ends in the failure. The ringtone page's
 * own path, from the home's RINGTONE tab to the phone's ringtone, is StartupFlowTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    private Intent ring(String json) {
        return new Intent(RuntimeEnvironment.getApplication(), RingtoneDownloadActivity.class)
                .putExtra(RingtoneDownloadActivity.EXTRA_CALLBACK_ID, "cb1")
                .putExtra(RingtoneDownloadActivity.EXTRA_RING, json);
    }

    @Test
    public void aRingWithoutAnAddressEndsInTheFailurePage() {
        RingtoneDownloadActivity activity = Robolectric.buildActivity(RingtoneDownloadActivity.class, ring("{}")).setup().get();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneSetResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(false, result.getBooleanExtra(RingtoneSetResultActivity.EXTRA_SUCCESS, true));
    }
}
