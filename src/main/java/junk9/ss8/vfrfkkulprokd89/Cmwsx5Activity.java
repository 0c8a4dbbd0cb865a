/*
 * Activity that calls measureRatio with a literal amount and string, drops the result and sets its
 * layout; isEnabled always returns true.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cmwsx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(4014504749318825154L, "fjk");
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_cmwsx5);
	}

	public static boolean isEnabled(long amount, float factor, float otherFactor, long otherAmount) {
		return true;
	}

	/**
	 * Constant result, independent of amount and text.
	 */
	public static float measureRatio(long amount, String text) {
		return 0.16825604F;
	}
}
