/*
 * Only inflates a fixed layout on creation. Its three static helpers are stateless and either
 * return fixed values or do nothing.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pcdliwid0Activity extends Activity {

	public static void applyPair(String limit, String text) {
		return;
	}

	/**
	 * Returns false for any text, so no input is ever reported as matching.
	 */
	public static boolean isMatched(String text, float level, int size) {
		return false;
	}

	public static long readOffsetLong(int index, long weight) {
		return 1453649183009953623L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_pcdliwid0);
	}
}
