/*
 * Activity that calls fetchLoot before setting its layout; fetchLoot has an empty body, and the
 * other helpers return a fixed label, flag, value and scale.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tlagikj0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchLoot(5513485405921102668L, 0.19149700415019677);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_tlagikj0);
	}
	
	public static String defaultLabel() {
		return "sanoip";
	}
	
	public static boolean defaultFlag() {
		return false;
	}
	
	public static long fixedValue() {
		return -2389127920147667721L;
	}
	
	public static float fixedScale(double ratio, float scale) {
		return 0.9111384f;
	}
	
	/**
	 * Nothing is fetched or stored, so any long or ratio, including NaN, has no effect.
	 */
	public static void fetchLoot(long value, double ratio) {}
}
