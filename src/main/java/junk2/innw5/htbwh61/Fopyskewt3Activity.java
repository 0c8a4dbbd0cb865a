/*
 * Reads a tally through readTally(true) and then shows a fixed layout. readTally, applyNote and
 * readSpan are all stateless.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fopyskewt3Activity extends Activity {

	/**
	 * Returns the same int whether limit is true or false.
	 */
	public static int readTally(boolean limit) {
		return 2075674224;
	}

	/**
	 * Returns immediately and stores none of index, odd or gain.
	 */
	public static void applyNote(float index, long odd, String gain) {
		return;
	}

	public static long readSpan(long odd, long tag) {
		return 7830520012268509443L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int mytally = readTally(true);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_fopyskewt3);
	}
}
