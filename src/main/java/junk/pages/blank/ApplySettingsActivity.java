/*
 * Activity that calls applySettings, whose body is empty, and then shows its own layout; sizeOf,
 * isReady and levelOf each return one fixed value whatever they are given.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ApplySettingsActivity extends Activity {



	public static int sizeOf(float amount) {
		return 1964413357;
	}

	public static boolean isReady() {
		return false;
	}

	public static int levelOf(double amount, int count) {
		return 188345986;
	}

	public static void applySettings(boolean enabled, float first, int count, float second) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(true,0.9412907f,1422079564,0.22986883f);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_ppljcqfd5);
	}
}
