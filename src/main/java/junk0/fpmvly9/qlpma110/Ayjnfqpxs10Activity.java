/*
 * Activity that checks isSupported with a fixed version, flag, feature name and level before
 * inflating its layout. The answer does not affect what follows.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ayjnfqpxs10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int version = -266834326;
		final boolean enabled = true;
		final String feature = "myrjixh";
		final int level = 1290788126;
		isSupported(version, enabled, feature, level);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_ayjnfqpxs10);
	}

	/**
	 * Always false, even with enabled set to true as onCreate passes it, because no argument is
	 * read.
	 */
	public static boolean isSupported(int version, boolean enabled, String feature, int level) {
		return false;
	}

	public static String buildHeader(double first, double second, boolean enabled) {
		return "gnjedml";
	}

}
