/*
 * Activity that calls spawnNpc with a float before inflating its layout; the class has no fields,
 * and every helper returns a constant that does not depend on its parameters.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ogdqxhbor3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		spawnNpc(0.9055701f);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_ogdqxhbor3);
	}
	
	public static int fixedCount(long value, boolean flag, String text) {
		return -188878606;
	}
	
	public static double fixedRatio(int count) {
		return 0.9648653730760909;
	}
	
	public static float fixedScale(boolean flag, float scale) {
		return 0.44287062f;
	}
	
	/**
	 * Any scale, such as 0.9055701f, gives 8712533757708134269L, and nothing is created.
	 */
	public static long spawnNpc(float scale) {
		return 8712533757708134269L;
	}
	
	public static long fixedValue(String text, double ratio) {
		return -7569920949865408933L;
	}
}
