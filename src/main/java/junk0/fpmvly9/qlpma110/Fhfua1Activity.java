/*
 * Activity that calls getBaseRate, which returns a fixed double, and then inflates its layout.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fhfua1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseRate();
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_fhfua1);
	}

	/**
	 * It takes no arguments and reads no state, so every call yields 0.07799644457755328.
	 */
	public static double getBaseRate() {
		return 0.07799644457755328;
	}

}
