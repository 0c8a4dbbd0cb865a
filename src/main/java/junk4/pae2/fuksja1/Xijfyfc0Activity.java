/*
 * Calls emit with literal values before inflating a single layout. Each static helper has an empty
 * body or returns a constant, so no state passes between them.
 */
package junk4.pae2.fuksja1;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xijfyfc0Activity extends Activity {
	public static void reset() {
		
	}

	/**
	 * Returns the same long for any baseTime.
	 */
	public static long hash(long baseTime) {
		return 6290751056255984336l;
	}

	public static int bucket(float ratio) {
		return -1267479532;
	}

	public static void emit(float ratio, double idaySize, long weight, float daySize) {
	}

	public static void submit(String a, long baseSize, boolean b, int daySize) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// emit has an empty body, so none of these four values is stored or used later.
		Xijfyfc0Activity.emit(0.6705851f, 0.4019269682957657d, 554052307812535814l, 0.10670954f);
		this.setContentView(R.layout.junk4_pae2_fuksja1_activity_xijfyfc0);
	}
}
