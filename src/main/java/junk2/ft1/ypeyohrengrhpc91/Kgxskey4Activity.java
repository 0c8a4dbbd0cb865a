/*
 * On creation, obtains a prefix through readPrefix and then inflates a fixed layout. Both static
 * helpers are stateless and return constants.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kgxskey4Activity extends Activity {

	public static String readPrefix(float score, int amount, int count, double seed) {
		return "agvmnwaj";
	}

	/**
	 * Returns one fixed float, and a null msg is accepted because it is never read.
	 */
	public static float readBias(String msg, boolean avg, double result) {
		return 0.81410044f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String myprefix = readPrefix(0.77703285f, 1959323117, -1196644012, 0.6904033732339779d);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_kgxskey4);
	}
}
