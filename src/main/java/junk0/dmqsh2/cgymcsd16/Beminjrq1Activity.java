/*
 * Activity whose onCreate passes a fixed double to buildTitle before inflating its layout. All
 * five static helpers return literals independent of their inputs and share no fields.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Beminjrq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final double value = 0.6729414404339634;
		buildTitle(value);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_beminjrq1);
	}

	/**
	 * Returns true for any alpha or tag, null included, since neither parameter is examined.
	 */
	public static boolean isVisible(float alpha, String tag) {
		return true;
	}

	public static String getDefaultTag() {
		return "mpyhsd";
	}

	public static double scaleFactor(int level) {
		return 0.7291350031498182;
	}

	public static double computeDelay(float first, boolean enabled, float second) {
		return 0.0905141763960885;
	}

	public static String buildTitle(double value) {
		return "thg";
	}

}
