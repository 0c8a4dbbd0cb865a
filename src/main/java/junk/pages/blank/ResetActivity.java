/*
 * Activity that shows its own layout after calling reset, whose body is empty; weightOf and
 * offsetOf each return a single fixed value whatever they receive.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ResetActivity extends Activity {



	public static void reset(boolean flag) {
	}

	public static double weightOf(long stamp, int count, boolean flag, String text) {
		return 0.9513974954259401;
	}

	public static float offsetOf(int count, double amount) {
		return 0.37927788f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset(false);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_lhsvrvsxo7);
	}
}
