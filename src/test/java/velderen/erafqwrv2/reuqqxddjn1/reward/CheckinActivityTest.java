package velderen.erafqwrv2.reuqqxddjn1.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.videoanswer.kuailai.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.network.BackendTestSupport;
import app.reward.pop.RewardPopupActivity;
import app.reward.model.CheckinConfig;
import app.usercenter.UserCenterViewModel;
import httpclient.HttpRequest;
import localbackend.LocalBackend;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The treasure-chest check-in as FeedHelper opens it (the user center's check-in setting held in
 * its LiveData): it opens by itself after 1.5 s, plays the reward video, checks in with the video's
 * code through Home/Checkin (local backend: the video doubles day 1's 100 coins), closes and shows
 * the reward popup, which the user can leave.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {
    private LocalBackend backend;
    private ActivityController<CheckinActivity> controller;
    private final List<ActivityController<RewardPopupActivity>> popups = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        for (ActivityController<RewardPopupActivity> popup : popups) {
            popup.pause().stop().destroy();
        }
        BackendTestSupport.stop(backend);
    }

    private RewardPopupActivity popup(Intent intent) {
        ActivityController<RewardPopupActivity> popup = Robolectric.buildActivity(RewardPopupActivity.class, intent).setup();
        popups.add(popup);
        assertFalse(popup.get().isFinishing());
        return popup.get();
    }

    @Test
    public void theChestOpensByItselfAndChecksInWithTheVideo() throws Exception {
        JSONObject setting = BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Home/GetCheckinSetting")).model;
        CheckinConfig config = QfqStringUtil.fromJson(setting.toString(), CheckinConfig.class);
        ((MutableLiveData<CheckinConfig>) UserCenterViewModel.getInstance().getFeedLiveData()).setValue(config);

        Dialog before = ShadowDialog.getLatestDialog();
        controller = Robolectric.buildActivity(CheckinActivity.class,
                new Intent().putExtra("isLatestData", true)).setup();
        CheckinActivity chest = controller.get();
        // Day 1 of a new user (no days kept): the highest reward of that day.
        assertEquals("最高" + config.getCheckinCoinList().get(0) + "金币",
                ((TextView) chest.findViewById(R.id.tv_content)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertNotSame(before, video);
        video.dismiss();
        BackendTestSupport.await(chest::isFinishing);
        assertTrue(chest.isFinishing());

        // The reward popup that the check-in opens is left by its close button or the back key.
        Intent popup = shadowOf(chest).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        RewardPopupActivity page = popup(popup);
        assertEquals("获得奖励", ((TextView) page.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        page.findViewById(R.id.qfq_popwindow_top_close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(page.isFinishing());
        page = popup(popup);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // Checked in today with the video: a second check-in is refused.
        BackendTestSupport.Result<JSONObject> again = BackendTestSupport.send(
                HttpRequest.createSync(BackendTestSupport.V2, "Home/Checkin").addParam("checkinType", 1));
        assertEquals("今日已签到", again.failure);
    }
}
