/*
 * Sets its layout, then calls describeMode, which returns one fixed string that is not stored. The
 * other helpers also return constants regardless of input.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dwrpin0Activity extends Activity {

	public static double weighAmount(long index, long threshold, float mask) {
		return 0.9919580771369358;
	}

	public static String describeMode(boolean use, long threshold, int value, String label) {
		return "mfyux";
	}

	/**
	 * Returns the same long for any amount, label, visibility or id.
	 */
	public static long sumTotal(double amount, String label, boolean visible, int id) {
		return -5856098812672443556L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_dwrpin0);
		describeMode(false, 5541328723873907949L, 1093334028, "dnuoykdx");
	}
}
