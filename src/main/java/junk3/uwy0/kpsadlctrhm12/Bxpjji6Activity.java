/*
 * On creation calls a parser that returns a constant, then sets this activity's layout. The
 * helpers keep no state, so their results never depend on arguments or call order.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bxpjji6Activity extends Activity {

	public static int parseCode(String frame) {
		return 665612776;
	}

	public static String loadTitle() {
		return "cwayfpkuvb";
	}

	public static void applyOffsets(int index, float jitter, double scale, long offset) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("orpqrm");
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_bxpjji6);
	}
}
