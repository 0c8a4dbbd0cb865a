/*
 * Activity that calls playSfx before setting its layout; no sound is played, as each helper just
 * returns a literal regardless of its arguments.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dwrmfsw8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		playSfx(0.81305915f, -490086148);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_dwrmfsw8);
	}
	
	/**
	 * A negative count such as -490086148 is accepted and still yields the fixed string.
	 */
	public static String playSfx(float scale, int count) {
		return "dwqjiqp";
	}
	
	public static double fixedRatio(boolean flag, float scale) {
		return 0.8069354290178927;
	}
	
	public static boolean rejectValues(boolean first, long value, float scale, boolean second) {
		return false;
	}
	
	public static String defaultLabel(boolean first, boolean second) {
		return "hnhita";
	}
}
