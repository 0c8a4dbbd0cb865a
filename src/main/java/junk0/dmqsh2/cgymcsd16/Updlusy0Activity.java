/*
 * Activity that passes a fixed flag and offset to getOffsetMillis, then inflates its layout.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Updlusy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final boolean enabled = false;
		final float offset = 0.03742218F;
		getOffsetMillis(enabled, offset);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_updlusy0);
	}

	/**
	 * Returns the same negative long whether enabled is true or false and for any offset, and no
	 * float-to-millisecond conversion happens.
	 */
	public static long getOffsetMillis(boolean enabled, float offset) {
		return -5538199845571353961l;
	}

}
