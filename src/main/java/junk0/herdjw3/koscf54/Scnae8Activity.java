/*
 * Activity with one helper, measureGain, which is called before its layout is inflated; the
 * returned long is ignored.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Scnae8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureGain(0.6910854f, "darj", 0.8806779479249357);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_scnae8);
	}
	
	/**
	 * Always returns the same negative long, whatever the scale, text or ratio.
	 */
	public static long measureGain(float scale, String text, double ratio) {
		return -6099079109531385194L;
	}
}
