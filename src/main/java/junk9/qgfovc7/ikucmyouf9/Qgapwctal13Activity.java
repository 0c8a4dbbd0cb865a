/*
 * Activity that reads a constant through readRate, drops it and sets its layout; applyMode and
 * applyTag are empty and keep nothing.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qgapwctal13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRate();
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_qgapwctal13);
	}

	public static void applyMode(int count, long amount, long otherAmount) {
	}

	public static void applyTag(float factor, String text) {
	}

	/**
	 * Same value on every call.
	 */
	public static double readRate() {
		return 0.4345207438248574;
	}
}
