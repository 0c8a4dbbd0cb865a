/*
 * Calls applyLimit, which returns without effect, and then displays a fixed layout.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vuonkwmls10Activity extends Activity {

	/**
	 * Stores no limit, and seed changes nothing.
	 */
	public static void applyLimit(int seed) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimit(-895882149);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_vuonkwmls10);
	}
}
