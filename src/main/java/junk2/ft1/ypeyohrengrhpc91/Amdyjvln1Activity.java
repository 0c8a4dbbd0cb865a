/*
 * Shows a fixed layout on creation after calling readWeight, a static helper that, like readScore,
 * returns one fixed double whatever it is passed.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Amdyjvln1Activity extends Activity {

	public static double readWeight(double amount, long delta) {
		return 0.8725183702072756d;
	}

	public static double readScore(long size) {
		return 0.2249081196885283d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity lifecycle requires this call to super.onCreate, and the platform throws if
		// an override skips it.
		super.onCreate(savedInstanceState);
		double myweight = readWeight(0.920504951703743d, 7009806030034091946L);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_amdyjvln1);
	}
}
