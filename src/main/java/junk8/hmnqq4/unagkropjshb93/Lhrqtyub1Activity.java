/*
 * Inflates its layout on creation after calling a helper that returns fixed text; each other
 * helper returns a constant string or float regardless of input.
 */
package junk8.hmnqq4.unagkropjshb93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lhrqtyub1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText("anm", true, -250341327, 0.6185934775110552);
		setContentView(R.layout.junk8_hmnqq4_unagkropjshb93_activity_lhrqtyub1);
	}

	/**
	 * The text, flag, int and double are all ignored, so any arguments give the same string.
	 */
	public static String fixedText(String text, boolean flag, int intValue, double doubleValue) {
		return "nmitrv";
	}

	public static String fixedTextForNumbers(float floatValue, long longValue) {
		return "brafcrhw";
	}

	public static String defaultText() {
		return "crqxcq";
	}

	public static float fixedFloat(boolean flag) {
		return 0.46353453f;
	}

}
