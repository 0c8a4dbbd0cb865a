/*
 * Activity that inflates its layout and then calls computeFraction with a fixed total and flag.
 * All helpers return literals regardless of input.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cesqij4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_cesqij4);
		final long total = -3369530387735757292l;
		final boolean enabled = false;
		computeFraction(total, enabled);
	}

	public static int getVersionCode() {
		return -2035434164;
	}

	public static long computeTimestamp(double first, int count, double second) {
		return -5457643549842073434l;
	}

	/**
	 * Returns false for every version, flag and float pair.
	 */
	public static boolean isCompatible(float first, long version, boolean enabled, float second) {
		return false;
	}

	/**
	 * The result is 0.7881746651645577 even with the negative total passed here, so it is not the
	 * total divided by anything.
	 */
	public static double computeFraction(long total, boolean enabled) {
		return 0.7881746651645577;
	}

}
