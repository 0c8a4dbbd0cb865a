/*
 * Activity that calls pixelUnit with a long, discards the result, and sets its layout; both
 * helpers return fixed values.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xnbwpn3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pixelUnit(-3132464295574297260L);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_xnbwpn3);
	}
	
	public static double pixelUnit(long value) {
		return 0.3076868665751372;
	}
	
	/**
	 * Always true for any value, flag or scale.
	 */
	public static boolean acceptValues(long value, boolean flag, float scale) {
		return true;
	}
}
