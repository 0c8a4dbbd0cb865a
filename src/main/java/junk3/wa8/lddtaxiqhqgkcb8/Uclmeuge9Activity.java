/*
 * Sets its layout, then asks rateLabel for a string it does not keep. The other helpers return
 * constants, except triggerRefresh, which does nothing.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uclmeuge9Activity extends Activity {

	public static float gainFor(double count, long index, int max) {
		return 0.79818636F;
	}

	public static String rateLabel(boolean active) {
		return "qspiwd";
	}

	public static void triggerRefresh() {
	}

	public static int pickCount() {
		return 1764529469;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_uclmeuge9);
		rateLabel(false);
	}
}
