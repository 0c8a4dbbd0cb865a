/*
 * Activity that shows its layout on creation; the static helpers return constants or do nothing,
 * and only verifyLevel is called, with its result dropped.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mwahwppmr1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyLevel(-3322102914961869714L);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_mwahwppmr1);
	}
	
	/**
	 * Empty body, so any text, including null, is accepted without effect.
	 */
	public static void ignoreText(String text) {}
	
	public static double fixedRatio(double value) {
		return 0.3162703517134994;
	}
	
	public static void ignoreEntry(String text, long value) {}
	
	/**
	 * Returns true for every long, so the call in onCreate cannot change what follows.
	 */
	public static boolean verifyLevel(long value) {
		return true;
	}
	
	public static boolean rejectValues(double ratio, float scale, int count) {
		return false;
	}
}
