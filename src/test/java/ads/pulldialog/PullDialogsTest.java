package ads.pulldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ad.bridge.AdHelper;
import ad.page.AdPageTestSupport;
import app.ads.loader.AdLauncher;

/**
 * The screen-less interaction ad page that AdLauncher.loadInteractionAd opens when the GroMore
 * banner is left out (extras type, code): on a config saved by an earlier run its networks start,
 * so the code's interaction ad shows (Pangle's, or the mediation SDK's interstitial); the page ends
 * when the ad is dismissed or clicked, and at once when the code has no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class PullDialogsTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,\"platform\":[{\"channel\":\"csj\",\"id\":\"5002\"},"
            + "{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
            + "\"position\":[{\"code\":\"inter_code\",\"csj\":\"csj_inter\",\"csjRenderType\":1},"
            + "{\"code\":\"inter_un\",\"csj_un\":\"un_inter\",\"csj_unEnable\":1}]"
            + "}}";

    @Before
    public void setUp() throws Exception {
        AdPageTestSupport.initAds(CONFIG);
        ShadowDialog.reset();
    }

    private static AdInteractionActivity open(String code) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher.loadInteractionAdDefault(caller, 2, code, true);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(code, started.getStringExtra("code"));
        return Robolectric.buildActivity(AdInteractionActivity.class, started).setup().get();
    }

    /** Steps the clock a frame: a new ad window leaves a sync barrier that idle() never passes. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static TextView adText(Dialog screen) {
        ViewGroup box = (ViewGroup) screen.findViewById(android.R.id.content);
        while (!(box.getChildAt(0) instanceof TextView)) {
            box = (ViewGroup) box.getChildAt(0);
        }
        return (TextView) box.getChildAt(0);
    }

    @Test
    public void pangleInteractionAdShowsAndItsDismissEndsThePage() {
        AdInteractionActivity page = open("inter_code");
        frame();
        Dialog screen = ShadowDialog.getLatestDialog();
        assertNotNull(screen);
        assertTrue(screen.isShowing());
        assertFalse(page.isFinishing());

        screen.dismiss();
        frame();
        assertTrue(page.isFinishing());
    }

    @Test
    public void mediationInterstitialShowsAndAClickEndsThePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdHelper.openWebActivity(caller, 1, "inter_un");
        AdInteractionActivity page = Robolectric.buildActivity(AdInteractionActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        frame();
        Dialog screen = ShadowDialog.getLatestDialog();
        assertNotNull(screen);
        assertFalse(page.isFinishing());

        adText(screen).performClick();
        frame();
        assertTrue(page.isFinishing());
    }

    @Test
    public void codeWithoutAnAdEndsThePageAtOnce() {
        assertTrue(open("no_such_code").isFinishing());
    }
}
