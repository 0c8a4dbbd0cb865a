/*
 * Activity that calls claimSlot and then sets its layout; no slot or other state is held, and
 * every helper returns a literal or has an empty body.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Joikbxm13Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		claimSlot();
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_joikbxm13);
	}
	
	public static void ignoreValue(float scale) {}
	
	public static float fixedScale(boolean flag, String text, double ratio) {
		return 0.46582115f;
	}
	
	public static boolean rejectEntry(double ratio, String text) {
		return false;
	}
	
	/**
	 * Each call returns 114476622, so repeated calls never differ.
	 */
	public static int claimSlot() {
		return 114476622;
	}
}
