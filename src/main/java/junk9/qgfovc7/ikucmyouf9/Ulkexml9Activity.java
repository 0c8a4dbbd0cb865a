/*
 * Activity that inflates its layout and then calls isReady, ignoring its result; the static
 * methods return constants and read none of their parameters.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ulkexml9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_ulkexml9);
		isReady(0.6283448F);
	}

	public static double computeDouble(float factor) {
		return 0.14258376281447327;
	}

	public static float readOffset() {
		return 0.79281634F;
	}

	/**
	 * False for every factor.
	 */
	public static boolean isReady(float factor) {
		return false;
	}
}
