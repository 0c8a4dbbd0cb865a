/*
 * Activity that calls registerPixel, ignoring its result, and then inflates its layout; the other
 * helpers likewise return literals that depend on no argument, and noOp does nothing.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ybxgn0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		registerPixel();
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_ybxgn0);
	}
	
	public static double fixedRatio(double first, double second) {
		return 0.37323912512708224;
	}
	
	public static int fixedCount(String text, int count, double ratio, boolean flag) {
		return -1907671898;
	}
	
	public static long fixedValue() {
		return -9026003282014455158L;
	}
	
	/**
	 * Returns 0.20851606f on every call, and no field records the call.
	 */
	public static float registerPixel() {
		return 0.20851606f;
	}
	
	public static void noOp() {}
}
