/*
 * Activity that runs optimizeLabel and then inflates its layout; every static helper ignores its
 * arguments and returns a fixed value, and no state is shared between them.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mwmcvtrb4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		optimizeLabel();
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_mwmcvtrb4);
	}
	
	public static boolean rejectValues(long first, double ratio, long second, float scale) {
		return false;
	}
	
	public static String defaultLabel(double value) {
		return "juksd";
	}
	
	public static double fixedRatio(String first, double value, boolean flag, String second) {
		return 0.9594794882885255;
	}
	
	public static int fixedCount(boolean flag) {
		return 741187379;
	}
	
	/**
	 * Takes no input and always yields 0.7438587f, which onCreate discards.
	 */
	public static float optimizeLabel() {
		return 0.7438587f;
	}
}
