/*
 * Activity that only inflates its layout on creation; its two static helpers return constants and
 * are not called from onCreate.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ewftcwo6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_ewftcwo6);
	}

	public static boolean isReady(int count, long amount) {
		return false;
	}

	/**
	 * Same value on each call.
	 */
	public static double readRate() {
		return 0.802346588394836;
	}
}
