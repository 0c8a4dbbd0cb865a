/*
 * Activity that shows its own layout and then calls thresholdOf, which returns a fixed value;
 * delayOf returns another fixed value, and startTimer has an empty body, so no timer is started.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ThresholdActivity extends Activity {



	public static float thresholdOf(int count, double amount) {
		return 0.5683528f;
	}

	public static double delayOf(boolean flag, float amount, boolean repeat) {
		return 0.3217070501478557;
	}

	public static void startTimer(boolean flag, String text, long stamp) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_tqwsixh1);
		thresholdOf(-382881442,0.22491577252830597);
	}
}
