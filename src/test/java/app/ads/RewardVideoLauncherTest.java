package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback.DialogAdLoader;
import ad.bridge.AdHelper;
import ads.pulldialog.PullVideoDialog1Activity;

/**
 * The "+N coins" pull dialog before a video (dialog style 1): the dialog shows the coins, closes
 * after the configured seconds, and then the reward video of the dialog's ad code plays; closing
 * the video ends the dialog flow for the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLauncherTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
            + "\"position\":[{\"code\":\"pull_video\",\"csj\":\"csj_p\",\"csj_un\":\"un_p\",\"csj_unEnable\":1}]"
            + "}}";

    private static final String DIALOG = "{\"adConfig\":{\"time\":2,\"adCode\":\"pull_video\",\"adType\":4},"
            + "\"textInfo\":{\"preDesc\":\"+\",\"number\":50,\"unit\":\"金币\"},"
            + "\"accountInfo\":{\"visible\":1,\"accountDesc\":\"1200\"}}";

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
        // The dialog's coin circle spins forever; by default Robolectric moves its clock one frame
        // per requested frame while idling, so the spin alone would run out the dialog's timer
        // during setup. Frames come only as the test moves the clock, as on a device.
        ShadowChoreographer.setPaused(true);
    }

    private static List<String> showCoinDialog(Activity activity, String settings) {
        List<String> events = new ArrayList<>();
        AdHelper.createAdLoader().showDialog(activity, 1, settings, new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                events.add("closed");
            }

            @Override
            public void onDialogError(String errMsg) {
                events.add("error " + errMsg);
            }
        });
        return events;
    }

    @Test
    public void coinDialogClosesAfterItsTimeThenTheVideoPlays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = showCoinDialog(activity, DIALOG);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PullVideoDialog1Activity.class.getName(), started.getComponent().getClassName());
        PullVideoDialog1Activity dialog = Robolectric.buildActivity(PullVideoDialog1Activity.class, started).setup().get();
        TextView coins = dialog.findViewById(R.id.qfq_pull_dialog_coin_tv);
        assertTrue(coins.getText().toString().contains("50"));
        assertFalse(dialog.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(dialog.isFinishing());
        // One frame, so that the layout pass the closing screen asked for lifts its barrier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertTrue(events.isEmpty());

        video.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void aCoinDialogWithoutItsSettingsIsReportedAsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = showCoinDialog(activity, "");

        assertEquals(List.of("error 参数出错"), events);
    }
}
