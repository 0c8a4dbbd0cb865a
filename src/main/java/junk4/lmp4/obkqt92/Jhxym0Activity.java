/*
 * Displays a single layout on creation. The static helpers return fixed values or do nothing, and
 * only isReady is called.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jhxym0Activity extends Activity {
	public static boolean isReady() {
		return true;
	}
	public static float getRatio() {
		return 0.20273244f;
	}
	/**
	 * Returns false whether flag is true or false.
	 */
	public static boolean checkFlag(boolean flag) {
		return false;
	}
	public static void configure(String name, int size, int kind, boolean enabled) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is discarded, so this call cannot affect which layout is set.
		Jhxym0Activity.isReady();
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_jhxym0);
	}
}
