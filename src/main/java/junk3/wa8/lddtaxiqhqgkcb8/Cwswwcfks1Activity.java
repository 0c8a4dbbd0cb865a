/*
 * Calls a void gain helper with a fixed level before setting the layout; the helper's empty body
 * leaves no state behind.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cwswwcfks1Activity extends Activity {

	public static void adjustGain(double level) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.6833314024514038);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_cwswwcfks1);
	}
}
