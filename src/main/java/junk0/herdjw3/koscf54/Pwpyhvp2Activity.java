/*
 * Activity that calls deriveFactor and then sets its layout; the helpers keep no state, and each
 * returns a literal or does nothing.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pwpyhvp2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveFactor(0.7156898489412603, 0.94943184f, 1379202115);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_pwpyhvp2);
	}
	
	public static double fixedRatio(boolean flag, long value) {
		return 0.2681034877648878;
	}
	
	public static void ignoreValue(long value) {}
	
	/**
	 * Inputs such as 0.7156898489412603, 0.94943184f and 1379202115 all map to 0.33917403f.
	 */
	public static float deriveFactor(double ratio, float scale, int count) {
		return 0.33917403f;
	}
}
