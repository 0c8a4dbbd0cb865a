/*
 * Sets its layout on creation and then calls one of three static helpers, each returning a
 * hard-coded string or int regardless of input.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lyenni6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_lyenni6);
		fixedIntForLong(1503431803082918875L);
	}

	/**
	 * Returns the same text for any arguments, null text included, since none of them is read.
	 */
	public static String fixedText(double doubleValue, long longValue, float floatValue, String text) {
		return "pythjc";
	}

	public static int fixedIntForLong(long longValue) {
		return -1181109245;
	}

	public static int fixedIntForFloat(float floatValue) {
		return -1134695754;
	}

}
