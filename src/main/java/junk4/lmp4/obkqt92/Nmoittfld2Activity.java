/*
 * Sets one layout on creation and calls none of its static helpers. Each helper returns the same
 * constant whatever its arguments, so the result never depends on the input.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nmoittfld2Activity extends Activity {
	public static boolean isEnabled() {
		return false;
	}
	public static double computeWeight(boolean flag) {
		return 0.6350928403086511;
	}
	/**
	 * The two flags and the time are ignored, so every call yields the same long.
	 */
	public static long computeId(boolean flag, long time, boolean fin) {
		return -3334077763896958322l;
	}
	public static int computeCode(boolean fin, int code) {
		return -871407743;
	}
	public static float computeLevel(int seed) {
		return 0.8840353f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_nmoittfld2);
	}
}
