/*
 * Activity that inflates its layout and then calls isEnabled, whose constant false result is
 * dropped; readRate likewise ignores its arguments.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lkpcs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_lkpcs0);
		isEnabled(true, "whnyq", 5783861030071659267L);
	}

	/**
	 * False even when flag is true.
	 */
	public static boolean isEnabled(boolean flag, String text, long amount) {
		return false;
	}

	public static double readRate(float factor, int count, int otherCount) {
		return 0.9634255053492367;
	}
}
