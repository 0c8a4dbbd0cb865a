/*
 * Shows its layout after calling applyDelay, a static method with no effect.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Heajah7Activity extends Activity {

	/**
	 * Returns immediately without using amount or gain, so it neither waits nor changes any state.
	 */
	public static void applyDelay(long amount, boolean gain) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(5178550544589407013L, false);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_heajah7);
	}
}
