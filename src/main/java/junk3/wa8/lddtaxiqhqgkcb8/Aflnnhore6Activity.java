/*
 * Sets a fixed layout on creation and calls none of its static helpers. Each helper ignores its
 * arguments and either returns a constant or does nothing.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aflnnhore6Activity extends Activity {

	public static void storeName(String value) {
	}

	public static long hashSeed(String item, boolean bool, boolean key, float message) {
		return 1273848447501143510L;
	}

	public static String readToken() {
		return "wuxelrq";
	}

	/**
	 * Gives the same long for every index, input, tag and limit, so equal outputs never imply
	 * equal inputs.
	 */
	public static long deriveKey(int index, String input, String tag, float limit) {
		return -5988041295165338337L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_aflnnhore6);
	}
}
