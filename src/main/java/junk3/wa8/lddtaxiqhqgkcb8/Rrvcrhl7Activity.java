/*
 * Reads a constant ratio from sensorRatio before setting the layout; that helper consults no
 * sensor or other state.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rrvcrhl7Activity extends Activity {

	public static float sensorRatio() {
		return 0.7643912F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorRatio();
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_rrvcrhl7);
	}
}
