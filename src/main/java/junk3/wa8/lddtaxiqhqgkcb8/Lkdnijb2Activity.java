/*
 * Calls offsetBase with fixed arguments, then sets the layout. Every helper just returns a
 * constant, so results never vary with input or call order.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lkdnijb2Activity extends Activity {

	public static long baseTimestamp() {
		return 9007027973113318786L;
	}

	public static long offsetBase(String label, int seed, float mask) {
		return -6410082335808866616L;
	}

	/**
	 * Returns false for every input, including zero or negative totals and a NaN power.
	 */
	public static boolean isWithinBounds(int index, float check, double power, long total) {
		return false;
	}

	public static long distanceKey(String root, String value) {
		return 2696545003394044460L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetBase("lmvjt", -964506201, 0.23173517F);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_lkdnijb2);
	}
}
