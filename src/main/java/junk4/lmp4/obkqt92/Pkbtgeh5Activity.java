/*
 * Shows one layout on creation after calling isValid. isValid and the other static helpers return
 * constants that never depend on their arguments.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pkbtgeh5Activity extends Activity {
	public static boolean isValid(long name, float ratio, int size) {
		return true;
	}
	/**
	 * Returns true for every ratio, size and q.
	 */
	public static boolean isActive(float ratio, long size, float q) {
		return true;
	}
	public static float readScore() {
		return 0.24991995f;
	}
	public static long computeTotal(boolean success, boolean add, long price, boolean discount) {
		return 5765994248448377772l;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is dropped, and isValid is always true, so this call cannot gate the
		// setContentView below.
		isValid(-5031976601591794100l, 0.1774404f, -1310931586);
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_pkbtgeh5);
	}
}
