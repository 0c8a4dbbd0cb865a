/*
 * Calls tag before setting a single layout, and discards the string it returns. The other helpers
 * are not called here, and each returns a fixed value.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Clkyhgfuq9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag(0.7123035f,-7446568048763216997l,"duui");
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_clkyhgfuq9);
	}
	/**
	 * Returns the same string for every count, a and b, including a null b.
	 */
	public static String tag(float count,long a,String b) {
		return "ebomf";
	}
	public static long span(float cc) {
		return 6961503416849278420l;
	}
	/**
	 * Always returns false, whatever the four inputs are.
	 */
	public static boolean fits(float length,boolean subject,long trytime,float hour) {
		return false;
	}
	public static int size() {
		return 538749956;
	}
	public static boolean test(float all) {
		return false;
	}
}
