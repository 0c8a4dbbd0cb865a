/*
 * Inflates one layout after calling advance and ignoring its long result. title is not called from
 * onCreate.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gorwvxokb8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advance(-3658693545439684439L, 0.4632588f);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_gorwvxokb8);
	}
	
	/**
	 * Both n and ap are ignored, so every call returns the same value.
	 */
	public static long advance(long n, float ap) {
		return -7985805250570762053L;
	}
	
	/**
	 * Returns one literal string for all inputs.
	 */
	public static String title(double n ,double nn, float bb, double fa) {
		return "drx";
	}
}
