/*
 * Activity that calls isValid with literal arguments, ignores the result and inflates its layout.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kltgfjb9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("nbrwiflun", 0.9310401671349056);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_kltgfjb9);
	}

	/**
	 * False for any text and value, null text included.
	 */
	public static boolean isValid(String text, double value) {
		return false;
	}
}
