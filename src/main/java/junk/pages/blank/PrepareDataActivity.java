/*
 * Activity that shows its own layout after calling prepareData, whose body is empty; scaleRatio,
 * buildKey and scaleFactor return fixed values regardless of their arguments.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class PrepareDataActivity extends Activity {



	public static float scaleRatio(boolean enabled, int scale) {
		return 0.6283096f;
	}

	public static long buildKey(String prefix, float first, float second, String suffix) {
		return 249155139283588772L;
	}

	/**
	 * Takes four arguments and does nothing with any of them.
	 */
	public static void prepareData(int scale, double amount, boolean flag, long stamp) {
	}

	public static float scaleFactor(boolean enabled, String text, double amount) {
		return 0.015639007f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData(-1140509740,0.335647501186347,false,-72806433947419322L);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_cdexy3);
	}
}
