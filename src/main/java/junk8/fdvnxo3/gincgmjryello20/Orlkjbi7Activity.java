/*
 * Inflates its layout on creation, then calls a static helper; every helper here returns a fixed
 * double or float and never reads its parameters.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Orlkjbi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_orlkjbi7);
		fixedDoubleForPair(-1163486873258097870L, 2825989172828385816L);
	}

	/**
	 * The result is the same for any pair of longs, so the call in onCreate changes no state.
	 */
	public static double fixedDoubleForPair(long longValue, long longValue2) {
		return 0.9816251572628952;
	}

	public static float fixedFloat(int intValue, int intValue2, double doubleValue, int intValue3) {
		return 0.54886353f;
	}

	public static double fixedDouble() {
		return 0.7579780743094244;
	}

	public static double fixedDoubleForMixed(boolean flag, long longValue, long longValue2, float floatValue) {
		return 0.7749119813050538;
	}

}
