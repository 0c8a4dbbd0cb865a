/*
 * Activity that calls isReady with a fixed progress, time and value, then sets its layout
 * regardless of the answer. Each helper returns a literal and reads none of its arguments.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ixdkgu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final float progress = 0.038303614F;
		final long time = -1998124772279267732l;
		final double value = 0.09495856712712258;
		isReady(progress, time, value);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_ixdkgu5);
	}

	/**
	 * Gives 0.3839587072282742 even when first equals second, so no division by zero can occur.
	 */
	public static double computeSlope(double first, double second) {
		return 0.3839587072282742;
	}

	/**
	 * Always false, so a caller that branches on readiness never takes the ready path.
	 */
	public static boolean isReady(float progress, long time, double value) {
		return false;
	}

	public static double getThreshold() {
		return 0.720089889117208;
	}

	public static String buildSummary(boolean enabled, int count) {
		return "qbdpgamsm";
	}

}
