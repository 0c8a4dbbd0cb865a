/*
 * Activity that calls deriveKey before setting its layout. The helpers hold no fields and return
 * literals regardless of arguments, so they can be called in any order with any values.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nbkjxy9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveKey(0.9001652f, 1959799895, 0.21819496f);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_nbkjxy9);
	}
	
	public static String defaultLabel() {
		return "nppjvo";
	}
	
	public static float fixedScale(String text, float scale, long value, double ratio) {
		return 0.9618323f;
	}
	
	public static boolean rejectEntry(String first, int count, String second) {
		return false;
	}
	
	/**
	 * The three arguments play no part, so differing inputs all give the same fixed string.
	 */
	public static String deriveKey(float first, int count, float second) {
		return "xeoidqgw";
	}
	
	public static float fixedFactor(double ratio, int first, int second, long value) {
		return 0.923129f;
	}
}
