/*
 * Activity that just inflates its layout. storeFlag returns at once, and checkExpiry reports true
 * for every input.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tuigbupi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_tuigbupi8);
	}

	public static void storeFlag(boolean flag, long time) {
		return;
	}

	/**
	 * True even when end precedes start, since neither time is compared.
	 */
	public static boolean checkExpiry(boolean enabled, long start, long end) {
		return true;
	}

}
