/*
 * Sets a fixed layout on creation after calling one of several static helpers. Each helper ignores
 * its inputs and returns a constant, and none of them touches a field or the activity.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Axaqnjtm3Activity extends Activity {

	public static void resetState() {
	}

	public static float measureLevel(int step) {
		return 0.95214695F;
	}

	public static String buildLabel(double volume, int seed, boolean active) {
		return "ujd";
	}

	public static boolean isReady(int flags, double scale, double value) {
		return false;
	}

	public static int countItems(long offset, double ratio, boolean enabled) {
		return 268633227;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, and its fixed string result is not stored.
		buildLabel(0.8804170080978349, -202076198, false);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_axaqnjtm3);
	}
}
