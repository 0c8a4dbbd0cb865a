package ad.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.videoanswer.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/**
 * The red-packet page ad that a page opens with openPageAd({code}) (extra codeId): its close
 * button stays disabled until four seconds after the ad showed or failed, then closes the page;
 * the back key does not.
 */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"position\":[{\"code\":\"page_red\",\"csj\":\"csj_page\",\"csjRenderType\":1}]"
            + "}}";

    @Before
    public void setUp() throws Exception {
        AdPageTestSupport.initAds(CONFIG);
    }

    @Test
    public void closeIsEnabledFourSecondsAfterTheAdAndClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class)
                .putExtra("codeId", "page_red");
        PageAdActivity activity = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        View close = activity.findViewById(R.id.closeBtnRl);
        assertFalse(close.isEnabled());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(close.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownCodeEndsThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class)
                .putExtra("codeId", "no_such_code");
        PageAdActivity activity = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
