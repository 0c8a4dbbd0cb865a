/*
 * Shows its layout on creation after calling a helper that returns a constant float; the remaining
 * helpers return a fixed double, a fixed long or false.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ontptuia3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_ontptuia3);
	}

	public static float fixedFloat() {
		return 0.33545274f;
	}

	public static double fixedDouble() {
		return 0.558408148290112;
	}

	public static long fixedLong() {
		return -8289313104009538504L;
	}

	/**
	 * Returns false for any text, null included.
	 */
	public static boolean alwaysFalse(String text, long longValue, float floatValue) {
		return false;
	}

}
