/*
 * Activity that calls applyDelay, which has an empty body, and then inflates its layout, so
 * creation is not delayed.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kmmkpwq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(-1019829929221896771L);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_kmmkpwq2);
	}

	public static void applyDelay(long amount) {
	}
}
