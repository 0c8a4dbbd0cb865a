/*
 * Activity that passes two strings and two numbers to measureBudget, then inflates its layout; the
 * other helpers return constants that do not depend on their parameters.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ppgyff6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureBudget("nafrjdsodj", "iegreshbr", 2044514246, -6673618810196039135L);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_ppgyff6);
	}
	
	public static int fixedCount(long value) {
		return 1445127299;
	}
	
	public static String defaultLabel() {
		return "imvydvm";
	}
	
	/**
	 * Empty body: nothing is measured or stored, so null strings or any counts are accepted.
	 */
	public static void measureBudget(String first, String second, int count, long value) {}
	
	public static boolean acceptValues(int count, long value, double first, double second) {
		return true;
	}
}
