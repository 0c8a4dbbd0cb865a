/*
 * Calls seed, discards the result, and then inflates one layout. pick is left uncalled.
 */
package junk4.pae2.fuksja1;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xcbwl4Activity extends Activity {
	/**
	 * The result does not depend on a, b, c or d.
	 */
	public static int pick(int a, int b, int c, float d) {
		return 1479067170;
	}
	public static long seed() {
		return 7426554479029267183l;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xcbwl4Activity.seed();
		this.setContentView(R.layout.junk4_pae2_fuksja1_activity_xcbwl4);
	}
}
