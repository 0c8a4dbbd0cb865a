/*
 * Activity that inflates its layout on creation after calling a static helper whose float result
 * is constant and thrown away.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lksmldox7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScale(0.43636942f, 1180818024, true);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_lksmldox7);
	}
	
	/**
	 * Ignores all three arguments and always returns 0.7150711f, so the inputs passed in onCreate
	 * change nothing.
	 */
	public static float computeScale(float scale, int count, boolean flag) {
		return 0.7150711f;
	}
}
