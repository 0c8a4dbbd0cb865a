package ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.videoanswer.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.callback.AdSdkInitializer;

/**
 * The popup ad page that the ad facade opens (AdPageLauncher.showAd, extra ad_code): its close
 * area is disabled while the close countdown runs and closes the page once it has run out.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupActivityTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"position\":[{\"code\":\"popup_ad\",\"csj\":\"csj_popup\",\"csjRenderType\":1}]"
            + "}}";

    @Before
    public void setUp() throws Exception {
        AdPageTestSupport.initAds(CONFIG);
    }

    @Test
    public void closeWorksOnlyAfterTheCountdown() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkInitializer.getAdFacade().showAd(caller, "popup_ad");
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RewardPopupActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("popup_ad", started.getStringExtra("ad_code"));

        RewardPopupActivity page = Robolectric.buildActivity(RewardPopupActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        View close = page.findViewById(R.id.qfq_pop_ad_close_rl);
        assertFalse(close.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
