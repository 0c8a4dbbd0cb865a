/*
 * Activity that inflates its layout first and then calls getRetryLimit with a fixed seed. Both
 * static methods return constants regardless of their inputs.
 */
package junk0.cthn1.bopnedmfwpg7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hksdibro2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cthn1_bopnedmfwpg7_activity_hksdibro2);
		final long seed = -7665159290861863009l;
		// Runs after the layout is set, and the int it returns does not feed back into the screen.
		getRetryLimit(seed);
	}

	public static int getRetryLimit(long seed) {
		return 1751822659;
	}

	public static float computeOffset(String first, String second) {
		return 0.24310845F;
	}

}
