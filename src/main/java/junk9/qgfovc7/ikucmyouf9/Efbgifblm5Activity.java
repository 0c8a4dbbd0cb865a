/*
 * Activity that runs computeDouble once during creation, ignoring its value, before setting its
 * layout; the other static predicates return fixed booleans regardless of input.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Efbgifblm5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble("onrnpfd", 8202738516117648947L, 0.8573746744366888, -2145860252);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_efbgifblm5);
	}

	/**
	 * Always true, whatever the arguments.
	 */
	public static boolean isReady(int count, long amount, float factor) {
		return true;
	}

	/**
	 * Always false for any count, including zero or negative values.
	 */
	public static boolean isEnabled(int count) {
		return false;
	}

	public static double computeDouble(String text, long amount, double value, int count) {
		return 0.8012182324227674;
	}

	public static boolean isValid(int count, long amount, float factor, float otherFactor) {
		return false;
	}
}
