/*
 * Activity that only shows its own layout; onCreate first calls idOf, and idOf, gainOf and
 * isActive all return fixed values that ignore their arguments.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class GainActivity extends Activity {



	public static float gainOf(float amount, String text, long stamp) {
		return 0.59694546f;
	}

	public static boolean isActive(long stamp, int count, double amount, float factor) {
		return  false;
	}

	public static long idOf() {
		return -614433674722897772L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		idOf();
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_xgfbni6);
	}
}
