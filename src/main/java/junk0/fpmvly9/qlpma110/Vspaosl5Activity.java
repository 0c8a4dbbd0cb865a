/*
 * Activity that inflates its layout and then calls computeExpiry with a flag, a rate and a premium
 * marker. The helpers return literals.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vspaosl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_vspaosl5);
		final boolean enabled = true;
		final float rate = 0.3115912F;
		final boolean premium = false;
		computeExpiry(enabled, rate, premium);
	}

	/**
	 * The expiry does not vary with premium, and isPremium itself always reports false.
	 */
	public static long computeExpiry(boolean enabled, float rate, boolean premium) {
		return 5854213039565844323l;
	}

	public static boolean isPremium() {
		return false;
	}

	public static String buildMessage(double value) {
		return "wmnmwbrw";
	}

}
