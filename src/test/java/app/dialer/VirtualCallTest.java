package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.dialer.common.feature.tools.calling.fragment.VirtualCallingFragment;
import app.dialer.lib.feature.tools.virtualcall.activity.VirtualCallingDetailActivity;
import app.dialer.lib.feature.tools.virtualcall.activity.VirtualStartTimeActivity;
import cn.app_dialer.library.R;

/**
 * The virtual call: the setting page schedules the fake incoming call for the chosen delay, the
 * call screen rings and vibrates until it is hung up, and the delay picker returns its choice.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {

    @Test
    public void simulateOpensTheRingingCallAfterTheDelayAndHangingUpEndsIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VirtualCallingFragment.newInstance())
                .commitNow();
        ((TextView) host.findViewById(R.id.tv_number)).setText("10086");
        host.findViewById(R.id.cb_vibration).performClick();
        host.findViewById(R.id.tv_begin_to_simulate).performClick();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(host).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(VirtualCallingDetailActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("10086", call.getStringExtra("number"));
        assertEquals(R.raw.beep_beep_beep_alarm, call.getIntExtra("bellResId", 0));
        assertTrue(call.getBooleanExtra("isOpenVibration", false));

        VirtualCallingDetailActivity screen = Robolectric.buildActivity(VirtualCallingDetailActivity.class, call).setup().get();
        assertEquals("10086", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        screen.findViewById(R.id.iv_hang_up).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startTimePickerReturnsTheChosenSeconds() {
        VirtualStartTimeActivity picker = Robolectric.buildActivity(VirtualStartTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirtualStartTimeActivity.class).putExtra("startTimePosition", 0))
                .setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_content);
        assertEquals(5, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_select).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(2001, shadow.getResultCode());
        assertEquals(20, shadow.getResultIntent().getIntExtra("contentSeconds", 0));
        assertEquals(2, shadow.getResultIntent().getIntExtra("callbackPosition", -1));
    }
}
