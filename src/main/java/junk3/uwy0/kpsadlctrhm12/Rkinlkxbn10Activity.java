/*
 * Reads a constant float from a helper before inflating the layout. The helper takes no input and
 * shares no state with the activity.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rkinlkxbn10Activity extends Activity {

	public static float sampleRate() {
		return 0.8985477F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_rkinlkxbn10);
	}
}
