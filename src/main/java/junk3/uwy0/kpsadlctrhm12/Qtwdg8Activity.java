/*
 * Calls a void helper with fixed strings before setting the layout. The helper has an empty body,
 * so it has no effect on the screen.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qtwdg8Activity extends Activity {

	public static void logPair(String name, String token, boolean enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logPair("tkx", "sbtllw", true);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_qtwdg8);
	}
}
