/*
 * Calls derive with literal arguments and discards its result, then sets the layout.
 */
package junk4.pae2.fuksja1;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Raueiohgc1Activity extends Activity {
	/**
	 * Ignores all four parameters, so a null d is never dereferenced.
	 */
	public static long derive(long a, int b, double c, String d) {
		return -3271079635019031752l;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Raueiohgc1Activity.derive(6461508719764823496l, 1557809560, 0.09539010684136706d, "smvfnlhns");
		this.setContentView(R.layout.junk4_pae2_fuksja1_activity_raueiohgc1);
	}
}
