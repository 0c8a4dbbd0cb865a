/*
 * Activity that calls getCount with a fixed false flag and then inflates its layout. saveState
 * stores nothing.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sxdjo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final boolean enabled = false;
		getCount(enabled);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_sxdjo2);
	}

	public static void saveState(float value, long time) {
		return;
	}

	public static int getOrder(float value) {
		return -1355098587;
	}

	/**
	 * The count is negative and the same whether enabled is true or false.
	 */
	public static int getCount(boolean enabled) {
		return -878815494;
	}

}
