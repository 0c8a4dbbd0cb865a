/*
 * Sets the layout first and afterwards calls offset, whose result is discarded. All the static
 * helpers return literals that their parameters cannot change.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oilxip1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_oilxip1);
		offset(1115607866,"bfjra",-41349728);
	}
	/**
	 * Neither int nor the string argument affects the returned value.
	 */
	public static int offset(int a,String b,int c) {
		return -610604353;
	}
	public static long toTicks(float f) {
		return 4785176566288940685l;
	}
	public static float rate(int count) {
		return 0.6063469f;
	}
	
	/**
	 * str is never read, so a null argument is accepted.
	 */
	public static double weight(String str) {
		return 0.1366014686956879;
	}
	public static long stamp() {
		return 1290500999762663710l;
	}
}
