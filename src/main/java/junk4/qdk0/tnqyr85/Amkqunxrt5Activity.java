/*
 * Calls rank with literal arguments and drops its result, then inflates a fixed layout. All three
 * static helpers return constants regardless of their inputs.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Amkqunxrt5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// rank ignores its arguments, so changing these literals leaves the returned int and the
		// screen unchanged.
		rank(0.82124263f, true, -8143352875096337525L, "kje");
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_amkqunxrt5);
	}
	/**
	 * The String parameters are never read, so null values are accepted.
	 */
	public static float score(float a, String b, String c, String d) {
		return 0.20796216f;
	}
	public static int rank(float a, boolean b, long c, String d) {
		return -1209941261;
	}
	public static int weigh(float a, double b, boolean c) {
		return -392043121;
	}
}
