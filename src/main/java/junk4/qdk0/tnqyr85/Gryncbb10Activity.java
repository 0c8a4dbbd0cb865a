/*
 * Calls caption and discards the string, then sets the layout. The remaining static helpers return
 * constants or have empty bodies, and they share no state.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gryncbb10Activity extends Activity {
	public static String caption() {
		return "oucybay";
	}
	
	/**
	 * The result does not depend on a; it is the same double for every input.
	 */
	public static double clamp(double a) {
		return 0.9996479827578193;
	}

	public static float blend(int a, int b, long c, float ap) {
		return 0.17310095F;
	}

	public static int index(float a,long b,int c,boolean d) {
		return -1372303797;
	}

	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void flush(boolean a,int b) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		caption();
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_gryncbb10);
	}
}
