/*
 * Gets a tag from readTag and then displays its layout. readSize, readTag and readStamp are
 * stateless and return constants.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uhdajafs8Activity extends Activity {

	public static int readSize(long odd, long ratio, float bias, String flag) {
		return 1747451579;
	}

	/**
	 * Gives the same string whether odd is true or false.
	 */
	public static String readTag(boolean odd) {
		return "ebk";
	}

	/**
	 * Returns one fixed negative long for any inputs.
	 */
	public static long readStamp(long mode, boolean total, int level, int odd) {
		return -8530903387182462376L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String mytag = readTag(true);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_uhdajafs8);
	}
}
