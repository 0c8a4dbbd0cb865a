/*
 * Obtains a multiplier from readMultiplier and then displays its layout. Each static helper
 * returns one hard-coded value.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ioroy2Activity extends Activity {

	/**
	 * Accepts everything: returns true for any mode, score, note and limit, including a null mode.
	 */
	public static boolean isAccepted(String mode, long score, boolean note, int limit) {
		return true;
	}

	public static double readMultiplier(float avg, boolean gain, double odds) {
		return 0.3179377439607537d;
	}

	/**
	 * Returns one fixed negative long for any input.
	 */
	public static long readToken(boolean gain, double flag) {
		return -6079361799377128851L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double mymultiplier = readMultiplier(0.24310619f, false, 0.027462065795998303d);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_ioroy2);
	}
}
