/*
 * Shows a fixed layout when the activity is created. Each static helper returns a hard-coded
 * constant, and onCreate calls readLevel before inflating the layout.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Adbwajj6Activity extends Activity {

	public static double readLevel() {
		return 0.744639115252961d;
	}

	/**
	 * Returns the same int for every combination of arguments, including a null label.
	 */
	public static int readCode(int index, float count, String label, double total) {
		return -934747817;
	}

	public static long readCount(double amount, long delta, double limit) {
		return -4556456634950736081L;
	}

	public static double readRatio(boolean count) {
		return 0.27413057378554995d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readLevel has no side effects, so moving this call does not change the screen that is
		// shown.
		double mylevel = readLevel();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_adbwajj6);
	}
}
