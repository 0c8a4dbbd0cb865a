/*
 * Calls estimateFactor, which always yields the same float, then sets the layout. formatTag and
 * dispatchEvent are not called from onCreate.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Seacv4Activity extends Activity {

	/**
	 * Returns one fixed string for any angle, including NaN.
	 */
	public static String formatTag(double angle) {
		return "jtwnedwjm";
	}

	public static float estimateFactor() {
		return 0.97213656F;
	}

	public static void dispatchEvent(boolean result, int code, String message) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateFactor();
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_seacv4);
	}
}
