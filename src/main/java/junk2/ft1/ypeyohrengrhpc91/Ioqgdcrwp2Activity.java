/*
 * Displays a fixed layout on creation after a call to readFactor. The four static helpers are
 * stateless, and each either returns a hard-coded value or does nothing.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ioqgdcrwp2Activity extends Activity {

	/**
	 * Returns at once and stores no rate or delta.
	 */
	public static void applyPeriod(long delta, double rate, boolean amount) {
		return;
	}

	public static double readFactor(boolean label, double size, long delta) {
		return 0.8509883600733433d;
	}

	/**
	 * Returns the same long for any float, including NaN.
	 */
	public static long readTotal(float odd) {
		return 8149543378717805943L;
	}

	public static String readTitle(long amount, float delta, boolean label) {
		return "mbapt";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double myfactor = readFactor(true, 0.8390688008980555d, -5060118344338242632L);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_ioqgdcrwp2);
	}
}
