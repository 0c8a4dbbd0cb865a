/*
 * Calls toggleFlag before setting the layout. toggleFlag has an empty body, so the flag passed is
 * stored nowhere, and captionFor returns one fixed string.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ynwknud4Activity extends Activity {

	public static void toggleFlag(boolean state) {
	}

	public static String captionFor(double sample) {
		return "anbbtf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleFlag(false);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_ynwknud4);
	}
}
