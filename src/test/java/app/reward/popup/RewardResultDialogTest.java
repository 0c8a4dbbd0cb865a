package app.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdDisplayInfo;

/**
 * The "恭喜获得" reward result popup opened with startWithCallback: it shows the amount and unit,
 * and its button hands the button's data to the caller's callback as the popup closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    @Test
    public void showsTheRewardAndReturnsTheButtonDataToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdDisplayInfo info = new AdDisplayInfo().setType(0).setRewardCount("120").setRewardUnit("金币")
                .setTopButtonText("领取").setTopButtonData("take");

        RewardResultDialog.startWithCallback(caller, info, "result_key", results::add);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);

        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView reward = dialog.findViewById(R.id.tv_reward);
        assertTrue(reward.getText().toString().contains("120"));

        dialog.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        assertEquals(List.of("take"), results);
    }
}
