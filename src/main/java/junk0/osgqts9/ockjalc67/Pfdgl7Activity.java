/*
 * Activity that calls readTrait and then inflates its layout; both helpers return literals.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pfdgl7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readTrait(1789037084, true);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_pfdgl7);
	}
	
	public static float fixedScale(int first, int second) {
		return 0.75874615f;
	}
	
	/**
	 * Neither count nor flag is read, so the result is always -2140947623935590798L.
	 */
	public static long readTrait(int count, boolean flag) {
		return -2140947623935590798L;
	}
}
