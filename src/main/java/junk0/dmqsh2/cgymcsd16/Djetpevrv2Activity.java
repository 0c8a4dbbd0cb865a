/*
 * Activity that checks isEnabled with a fixed flag word and then sets its layout without using the
 * answer. The remaining helpers likewise return constants without reading their parameters or any
 * shared state.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Djetpevrv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int flags = -142718798;
		isEnabled(flags);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_djetpevrv2);
	}

	/**
	 * Always true: the flags argument, which is negative in the call from onCreate, is not tested
	 * bit by bit or in any other way.
	 */
	public static boolean isEnabled(int flags) {
		return true;
	}

	public static int getLimit(float first, float second, double value, long time) {
		return -618369672;
	}

	public static String formatHint(double value, int count) {
		return "lenv";
	}

	public static double computeLoad(String name, long time) {
		return 0.23896183192204723;
	}

	public static String buildKey(boolean enabled, String prefix, String suffix) {
		return "jjqtjp";
	}

}
