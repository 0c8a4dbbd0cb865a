/*
 * Activity that sets its layout and then calls readLevel, whose fixed result is dropped; the
 * static helpers hold no state, so call order among them does not matter.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Susfkgqor2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_susfkgqor2);
		readLevel();
	}

	public static float blendFloat(float factor, float otherFactor) {
		return 0.8354481F;
	}

	public static String fetchName(boolean flag) {
		return "ksgssjkmda";
	}

	public static double readLevel() {
		return 0.6592399921997131;
	}

	public static void applyWeight(long amount, double value) {
	}
}
