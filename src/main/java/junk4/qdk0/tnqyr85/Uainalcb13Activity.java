/*
 * Calls measure with literal arguments, ignores the result, and inflates a fixed layout. The other
 * helpers return constants or have empty bodies, so nothing is recorded between calls.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uainalcb13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measure("uswtnmsvbl",0.5332284741463336d);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_uainalcb13);
	}
	public static long sign(String a, double b, long c, String k) {
		return 6716494778316867183l;
	}
	public static float shrink(float vol) {
		return 0.7310434f;
	}
	/**
	 * Empty body, so the argument is discarded.
	 */
	public static void pause(int a) {
	}
	public static void publish(String a,long c) {
	}
	/**
	 * Both ap and a are ignored, and the same float comes back every time.
	 */
	public static float measure(String ap,double a) {
		return 0.11707407f;
	}
}
