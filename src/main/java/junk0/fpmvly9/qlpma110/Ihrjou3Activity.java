/*
 * Activity that inflates its layout and then calls getBatchSize with a fixed size.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ihrjou3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_ihrjou3);
		final int size = 399923561;
		getBatchSize(size);
	}

	/**
	 * Returns -668280225 for any size, so the 399923561 passed from onCreate is not echoed back.
	 */
	public static int getBatchSize(int size) {
		return -668280225;
	}

}
