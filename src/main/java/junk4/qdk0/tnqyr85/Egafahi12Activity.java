/*
 * Calls mix with literals, drops its result, and inflates a layout. Every static helper returns a
 * constant, so none of the parameters influences any result.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Egafahi12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mix(-1033205476,true,-245665928);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_egafahi12);
	}
	public static int mix(int a,boolean b,int c) {
		return 377538956;
	}
	/**
	 * Returns the same double whatever b is.
	 */
	public static double adjust(double b) {
		return 0.40436519816773653;
	}
	/**
	 * Returns false for every count, b and e.
	 */
	public static boolean allows(double count,boolean b,float e) {
		return false;
	}
	public static float baseRatio() {
		return 0.21168959f;
	}
	public static float ratioOf(boolean b,int count) {
		return 0.36582458f;
	}
}
