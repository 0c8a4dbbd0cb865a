/*
 * On creation, calls readSequence with fixed arguments and then inflates a fixed layout. The three
 * static read methods each return a constant and keep no state.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ihphwavv8Activity extends Activity {

	public static float readWeightValue(String label, float odds, long seed) {
		return 0.17731905f;
	}

	/**
	 * Returns the same negative int for any arguments, so the literal values passed in onCreate do
	 * not matter.
	 */
	public static int readSequence(boolean size, String mode, double level, int gain) {
		return -865302641;
	}

	public static float readLevelValue(double score, float size, String avg) {
		return 0.5112523f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int mysequence = readSequence(true, "ywtiafpf", 0.19039356385549766d, -1659159149);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_ihphwavv8);
	}
}
