/*
 * Activity that inflates its layout and then calls applyWeight, which is empty; each other static
 * helper returns one constant regardless of its arguments.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Anifd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_anifd7);
		applyWeight(0.90184736F, 0.9253208872808123);
	}

	public static long computeTimestamp(boolean flag, double value) {
		return 7680441663822184435L;
	}

	public static void applyWeight(float factor, double value) {
	}

	/**
	 * Inputs are not blended; the same float comes back every time.
	 */
	public static float blendFloat(int count, int otherCount, float factor, float otherFactor) {
		return 0.021882117F;
	}

	public static String fetchName(double value) {
		return "ywgomda";
	}
}
