/*
 * Gets a message from readMessage and then inflates a fixed layout. Both static helpers return
 * constants.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vejywavj9Activity extends Activity {

	/**
	 * Always returns true, with no view check behind it.
	 */
	public static boolean isVisible() {
		return true;
	}

	/**
	 * Returns the same string for every label, weight, bias and odd.
	 */
	public static String readMessage(boolean label, float weight, float bias, int odd) {
		return "vvrcbeaux";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String mymessage = readMessage(false, 0.8886596f, 0.43304527f, -893474226);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_vejywavj9);
	}
}
