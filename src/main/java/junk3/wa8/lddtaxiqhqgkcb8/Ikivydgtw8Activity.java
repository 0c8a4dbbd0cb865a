/*
 * Calls makeHeader for a constant string before setting this activity's layout. The other helpers
 * either return fixed values or do nothing, and none keeps state between calls.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ikivydgtw8Activity extends Activity {

	public static String wrapText(String data, boolean smooth) {
		return "wyksehtd";
	}

	public static String makeHeader() {
		return "odgph";
	}

	public static void emitNote(double offset, String predicate) {
	}

	public static long mixSalt(int key, double value, long total, String kick) {
		return 6222027930294212374L;
	}

	/**
	 * The version argument is not read, so every call returns the same long and no overflow can
	 * occur.
	 */
	public static long doubleCount(long version) {
		return 2795356507892774838L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeHeader();
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_ikivydgtw8);
	}
}
