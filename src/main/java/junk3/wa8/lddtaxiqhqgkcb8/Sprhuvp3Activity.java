/*
 * Calls scaleFactor before setting the layout. Each helper ignores its arguments, so pushSample
 * stores nothing and the others always return the same value.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sprhuvp3Activity extends Activity {

	public static void pushSample(long index, double value) {
	}

	public static String tagFor(float count, long key) {
		return "ufqrhlmefl";
	}

	/**
	 * Returns true for every combination of inputs, so no argument can make the check fail.
	 */
	public static boolean passesCheck(int step, boolean majorPartner, int name, double sunday) {
		return true;
	}

	public static float scaleFactor(boolean inner) {
		return 0.7703859F;
	}

	public static float ratioFor(int mode) {
		return 0.01930821F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(true);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_sprhuvp3);
	}
}
