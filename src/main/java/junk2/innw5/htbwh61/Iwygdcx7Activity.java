/*
 * Calls readRadius before inflating its layout. All five static helpers are stateless and return
 * fixed floats, doubles or strings.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iwygdcx7Activity extends Activity {

	public static float readMargin() {
		return 0.62991875f;
	}

	public static double readPercent() {
		return 0.15088166020760274d;
	}

	/**
	 * Returns the same string for any margin and odd, including NaN.
	 */
	public static String readSummary(double margin, double odd) {
		return "gjdvvcdifc";
	}

	/**
	 * Returns a small fixed float that does not depend on weight.
	 */
	public static float readRadius(double weight) {
		return 0.0011458397f;
	}

	public static String readHeading(String note, float delta) {
		return "pqwxrxtqt";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float myradius = readRadius(0.3794220473038058d);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_iwygdcx7);
	}
}
