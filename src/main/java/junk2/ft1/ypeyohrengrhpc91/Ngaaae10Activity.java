/*
 * Reads a seed through readSeed before inflating its layout. The helpers keep no shared state, and
 * each read method returns its own constant.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ngaaae10Activity extends Activity {

	/**
	 * The seed is fixed, so every call and every launch yields the same value.
	 */
	public static int readSeed() {
		return 1027405525;
	}

	public static float readGain(String msg, long delta) {
		return 0.06824285f;
	}

	/**
	 * Returns immediately, and total, mode and count have no effect.
	 */
	public static void applyStep(int total, double mode, String count) {
		return;
	}

	public static double readRate(String path, int ratio, int level, long size) {
		return 0.11614254598286966d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int myseed = readSeed();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_ngaaae10);
	}
}
