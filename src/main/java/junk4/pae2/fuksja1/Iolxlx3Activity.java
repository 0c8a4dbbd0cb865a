/*
 * Sets one layout on creation and calls none of its static helpers. Each helper either has an
 * empty body or returns a literal regardless of its arguments.
 */
package junk4.pae2.fuksja1;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iolxlx3Activity extends Activity {
	public static void init() {
		
	}

	public static void resize(int x, int y) {
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean check(float x, boolean bargin, double y, int yy) {
		 return false;
	}
	
	public static String label(long a, float b, float c) {
		return "vcesihdg";
	}

	public static void release() {
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_pae2_fuksja1_activity_iolxlx3);
	}
}
