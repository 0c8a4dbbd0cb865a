/*
 * Checks isActive before inflating a fixed layout. The four static helpers keep no state and
 * return constants.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yqvstbyll3Activity extends Activity {

	/**
	 * Always returns false, whatever mode and limit are.
	 */
	public static boolean isAllowed(boolean mode, long limit) {
		return false;
	}

	public static double readMeasure(String flag) {
		return 0.9520323599153433d;
	}

	public static int readNumber(boolean tag) {
		return -1887120064;
	}

	/**
	 * Always returns true, so any code that branches on it takes the active path.
	 */
	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean myactive = isActive();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_yqvstbyll3);
	}
}
