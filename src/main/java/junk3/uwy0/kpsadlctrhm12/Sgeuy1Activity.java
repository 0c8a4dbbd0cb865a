/*
 * Runs a pair check that returns true for every input, then sets the layout. flushBuffer has an
 * empty body.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sgeuy1Activity extends Activity {

	/**
	 * No parameter is read, so null strings or negative config values cannot change the result.
	 */
	public static boolean validatePair(long config, String dollar, String dash, int step) {
		return true;
	}

	public static void flushBuffer() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validatePair(-6496882944143041302L, "bcgbhq", "vaorsqhi", 212375748);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_sgeuy1);
	}
}
