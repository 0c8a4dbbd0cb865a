/*
 * Sets its layout on creation, then calls a helper returning a fixed long; the other helpers
 * return constant doubles or strings, or do nothing, and none reads its parameters.
 */
package junk8.hmnqq4.unagkropjshb93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ssrwfd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hmnqq4_unagkropjshb93_activity_ssrwfd3);
		fixedLong(5551449671342987592L, 0.2365630053740465, 0.4834596015650422);
	}

	public static double fixedDouble(float floatValue, String text, float floatValue2) {
		return 0.7897749676685893;
	}

	public static void ignoreValues(String text, long longValue) {
	}

	public static String fixedTextForFloat(float floatValue) {
		return "ldvdi";
	}

	/**
	 * onCreate calls this after setContentView, but because it returns a constant and touches no
	 * state, moving the call would change nothing.
	 */
	public static long fixedLong(long longValue, double doubleValue, double doubleValue2) {
		return 4838863245447945989L;
	}

	public static String fixedTextForFlag(boolean flag, float floatValue) {
		return "mpnbwowwp";
	}

}
