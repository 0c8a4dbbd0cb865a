/*
 * onCreate does nothing but inflate the layout; the static helpers each return a fixed value
 * whatever their arguments.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gbjgtxjgo12Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_gbjgtxjgo12);
	}
	
	public static String defaultLabel(String text, int first, int second) {
		return "amukirlbhy";
	}
	
	public static double fixedRatio(boolean flag, double first, long value, double second) {
		return 0.9511882363291594;
	}
	
	/**
	 * Answers false for any ratio and any pair of ints.
	 */
	public static boolean rejectValues(double ratio, int first, int second) {
		return false;
	}
}
