/*
 * Shows its layout on creation after calling a helper that returns fixed text; the other helpers
 * return a constant float or do nothing.
 */
package junk8.hmnqq4.unagkropjshb93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cdgnba0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText(true, 0.12905216f, 0.45719011702142, "tjvb");
		setContentView(R.layout.junk8_hmnqq4_unagkropjshb93_activity_cdgnba0);
	}

	public static float fixedFloat(long longValue, float floatValue, String text) {
		return 0.2106582f;
	}

	public static void noOp() {
	}

	/**
	 * None of the four arguments is read, so the literals passed in onCreate do not affect the
	 * result.
	 */
	public static String fixedText(boolean flag, float floatValue, double doubleValue, String text) {
		return "oyntoqch";
	}

}
