/*
 * Activity that calls computeAverage with a fixed total and count, then inflates its layout.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cueohj11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final long total = 2204853833715795081l;
		final int count = -777089572;
		computeAverage(total, count);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_cueohj11);
	}

	/**
	 * No division takes place, so a zero count or a negative one like the count from onCreate
	 * cannot throw. The result is always 0.6495320657178428.
	 */
	public static double computeAverage(long total, int count) {
		return 0.6495320657178428;
	}

	public static boolean isActive(int state) {
		return true;
	}

}
