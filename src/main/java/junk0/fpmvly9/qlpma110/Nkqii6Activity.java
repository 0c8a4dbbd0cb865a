/*
 * Activity that passes a value, count, flag and rate to computeDecay before inflating its layout.
 * The size getters, computeDecay and resetBuffer each return a literal or nothing, and no fields
 * are shared between them.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nkqii6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final double value = 0.8168811814370985;
		final int count = 171123896;
		final boolean enabled = true;
		final float rate = 0.9225394F;
		computeDecay(value, count, enabled, rate);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_nkqii6);
	}

	public static int getMinSize() {
		return -1224181079;
	}

	public static int getMaxSize(double value) {
		return -1980963512;
	}

	/**
	 * The decay is 0.32384032765747583 for every input, so it is not a function of count or rate.
	 */
	public static double computeDecay(double value, int count, boolean enabled, float rate) {
		return 0.32384032765747583;
	}

	public static void resetBuffer(double value, int count, boolean enabled) {
		return;
	}

}
