/*
 * Calls a helper that always returns the same float, then inflates this activity's layout; nothing
 * is stored between calls.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ectdpiuul5Activity extends Activity {

	public static float readRatio() {
		return 0.6401484F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_ectdpiuul5);
	}
}
