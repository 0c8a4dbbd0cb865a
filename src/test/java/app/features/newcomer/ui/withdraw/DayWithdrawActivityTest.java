package app.features.newcomer.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.feature.newcomer.manager.NewcomerManager;
import app.features.newcomer.R;
import app.network.BackendTestSupport;
import httpclient.HttpRequest;
import localbackend.LocalBackend;
import model.CheckinState;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The seven-day withdraw screen against the local backend: it shows the programme's days, and a
 * tap withdraws the current day (0.3 元 on day 1) to a bound Alipay account, or first asks to bind
 * one; the backend's setting has the tap play a reward video first.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        // The newcomer reward (3000 coins) pays for day 1.
        assertTrue(BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Home/DoFirst")).success);
        // The day withdraw of this setting plays no video (dwVideoType -1).
        NewcomerManager.getSettingLiveData(NewcomerManager.getInstance())
                .setValue(QfqStringUtil.fromJson("{\"dwVideoType\":-1,\"ischeckin\":false}", CheckinState.class));
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private DayWithdrawActivity openWithDays() throws InterruptedException {
        DayWithdrawActivity activity = Robolectric.buildActivity(DayWithdrawActivity.class).setup().get();
        View root = activity.findViewById(R.id.root);
        BackendTestSupport.await(() -> root.getVisibility() == View.VISIBLE);
        View today = activity.findViewById(R.id.view_day_1);
        assertEquals("可领取", ((TextView) today.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("0.3", ((TextView) today.findViewById(R.id.tv_info)).getText().toString());
        return activity;
    }

    private static Intent awaitStarted(DayWithdrawActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        BackendTestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    @Test
    public void aBoundUserWithdrawsTheCurrentDay() throws Exception {
        assertTrue(BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Share/BindAlipay").addParam("code", "auth-code")).success);
        DayWithdrawActivity activity = openWithDays();

        activity.findViewById(R.id.btn_positive).performClick();
        Intent result = awaitStarted(activity);
        assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnboundUserIsAskedToBindAlipayFirst() throws Exception {
        DayWithdrawActivity activity = openWithDays();

        activity.findViewById(R.id.btn_positive).performClick();
        Intent bind = awaitStarted(activity);
        assertEquals(WithdrawBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(0.3, bind.getDoubleExtra("reward", 0), 1e-9);
    }

    @Test
    public void aDueTapPlaysItsVideoThenWithdraws() throws Exception {
        BackendTestSupport.bindUser();
        assertTrue(BackendTestSupport.send(HttpRequest.createSync(BackendTestSupport.V2, "Share/BindAlipay").addParam("code", "auth-code")).success);
        // The setting as the manager loads it: the day withdraw plays a reward video (dwVideoType 1).
        CheckinState[] setting = new CheckinState[1];
        NewcomerManager.getInstance().fetchSetting(loaded -> setting[0] = loaded);
        BackendTestSupport.await(() -> setting[0] != null);
        assertEquals(1, NewcomerManager.getInstance().getSetting().status);
        DayWithdrawActivity activity = openWithDays();

        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btn_positive).performClick();
        BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotSame(before, video);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        video.dismiss();
        Intent result = awaitStarted(activity);
        assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
    }
}
