/*
 * Inflates a fixed layout after one call to a static method with an empty body. The other helpers
 * either do nothing or return the same literal every time.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oqbnmdilu1Activity extends Activity {
	public static void logMessage(String message) {
	}
	public static void tick(long time, boolean set) {
	}
	public static void apply(int size, long time, float speed, double d) {
	}
	/**
	 * Returns the same string for either value of enable.
	 */
	public static String describe(boolean enable) {
		return "logricyl";
	}
	public static int count(int number) {
		return 1604619019;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// tick has an empty body, so these literal arguments change no state before the layout is
		// inflated.
		Oqbnmdilu1Activity.tick(-1841904259397688428l, false);
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_oqbnmdilu1);
	}
}
