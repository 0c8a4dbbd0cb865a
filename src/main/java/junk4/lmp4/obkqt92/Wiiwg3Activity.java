/*
 * Inflates one layout and then calls a measurement helper whose fixed result is discarded. The
 * helpers return constants that do not depend on their inputs.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wiiwg3Activity extends Activity {
	public static double measureRatio() {
		return 0.32994102285162996;
	}
	
	public static int measureCount() {
		return -313601081;
	}
	
	public static float measureScale(double ratio) {
		return 0.058941066f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_wiiwg3);
		// Runs after the content view is set, and its result is unused, so moving it before
		// setContentView would not change the screen.
		Wiiwg3Activity.measureCount();
	}
}
