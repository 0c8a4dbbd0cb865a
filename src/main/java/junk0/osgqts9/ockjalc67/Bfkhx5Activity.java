/*
 * Activity that calls computeChecksum with three booleans before setting its layout; the reject
 * helpers answer false for every input.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bfkhx5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum(true, true, false);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_bfkhx5);
	}
	
	/**
	 * Returns false even for null text or a NaN ratio.
	 */
	public static boolean rejectValues(String text, double ratio, float first, float second) {
		return false;
	}
	
	public static boolean rejectEntry(boolean flag, String text) {
		return false;
	}
	
	/**
	 * No bits are combined: all eight flag combinations give -1649316560.
	 */
	public static int computeChecksum(boolean first, boolean second, boolean third) {
		return -1649316560;
	}
	
	public static boolean rejectFlag(boolean flag) {
		return false;
	}
}
