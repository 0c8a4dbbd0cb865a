/*
 * Calls format with a literal size and discards the string before inflating the layout. The
 * helpers return fixed values and keep no state.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ttcqq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		format(-1864319412);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_ttcqq2);
	}
	/**
	 * Returns the same string for any size.
	 */
	public static String format(int size) {
		return "jjp";
	} 
	public static int limit() {
		return 205700075;
	}
	
	/**
	 * All four arguments are ignored.
	 */
	public static String banner(float r, double ratio, double ratio2, boolean odd) {
		return "sousebrcx";
	}
}
