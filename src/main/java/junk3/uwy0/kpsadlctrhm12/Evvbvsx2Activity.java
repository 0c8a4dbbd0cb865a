/*
 * Sets its layout first and only then calls a score helper. That helper returns one constant
 * double for any label, so the order changes nothing visible.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Evvbvsx2Activity extends Activity {

	public static void updateMetrics(double factor, long step, float threshold, long divisor) {
	}

	public static double fetchScore(String label) {
		return 0.9452326429098077;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_evvbvsx2);
		fetchScore("jkkb");
	}
}
