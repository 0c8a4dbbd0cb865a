/*
 * Sets the layout and then calls speed, discarding its value. The other static helpers return
 * fixed results whatever their inputs.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wrira0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_wrira0);
		speed();
	}
	public static float speed() {
		 return 0.80402887f;
	}
	
	public static long timeout() {
		return 1690003404018651228l;
	}
	
	/**
	 * Returns false for every timeout, so nothing is ever reported as expired.
	 */
	public static boolean isExpired(long timeout) {
		return false;
	}
	
	public static boolean isOpen() {
		return false;
	}
	
	/**
	 * Returns the same string for every year and mat.
	 */
	public static String render(int year, String mat) {
		return "wljrlxbp";
	}
}
