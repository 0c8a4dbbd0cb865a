/*
 * Activity that calls prepareAura with two doubles, a flag and a text, then inflates its layout;
 * the float it returns is dropped.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Woypdo1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareAura(0.8308284676479913, 0.22223257657687168, false, "dqngdthiu");
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_woypdo1);
	}
	
	/**
	 * The result is 0.04076165f for every combination of arguments.
	 */
	public static float prepareAura(double first, double second, boolean flag, String text) {
		return 0.04076165f;
	}
	
	public static float fixedScale(boolean flag, double ratio) {
		return 0.8577094f;
	}
}
