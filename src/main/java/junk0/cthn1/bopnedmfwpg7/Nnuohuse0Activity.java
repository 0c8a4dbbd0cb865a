/*
 * Activity that calls computeWeight with a fixed flag and weight, then sets its layout. The string
 * builders and computeWeight return fixed literals no matter what they receive, and none of them
 * reads or writes shared state.
 */
package junk0.cthn1.bopnedmfwpg7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nnuohuse0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final boolean enabled = true;
		final float weight = 0.762946F;
		computeWeight(enabled, weight);
		setContentView(R.layout.junk0_cthn1_bopnedmfwpg7_activity_nnuohuse0);
	}

	public static String describeMode(double first, double second, boolean enabled) {
		return "cmmpq";
	}

	public static double computeWeight(boolean enabled, float weight) {
		return 0.3889973654368276;
	}

	public static String formatCaption(String text, double value, int count) {
		return "gvagn";
	}

	/**
	 * Null or empty text is accepted because nothing is dereferenced, and the same fixed string
	 * comes back.
	 */
	public static String buildLabel(boolean enabled, String text) {
		return "ewlwsryhbf";
	}

}
