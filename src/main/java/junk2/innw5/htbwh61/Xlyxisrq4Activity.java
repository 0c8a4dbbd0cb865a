/*
 * On creation, computes readRatioValue with fixed arguments and then shows its layout.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xlyxisrq4Activity extends Activity {

	/**
	 * Returns one fixed float, and factor, flag, size and delta never affect it.
	 */
	public static float readRatioValue(long factor, double flag, double size, double delta) {
		return 0.949827f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float myratio_value = readRatioValue(637850694336774096L, 0.8504735386040987d, 0.6213316824284127d, 0.17203976837624235d);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_xlyxisrq4);
	}
}
