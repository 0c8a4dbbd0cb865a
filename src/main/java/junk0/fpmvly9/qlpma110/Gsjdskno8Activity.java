/*
 * Activity that calls getMaxRetries, which returns a constant, before inflating its layout.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gsjdskno8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMaxRetries();
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_gsjdskno8);
	}

	/**
	 * The limit is negative, so a loop that counts up from zero to it would run no times.
	 */
	public static int getMaxRetries() {
		return -1753998243;
	}

}
