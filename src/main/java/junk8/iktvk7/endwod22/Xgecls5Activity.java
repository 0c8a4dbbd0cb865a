/*
 * Shows its layout on creation after calling a helper that always returns true; the other helper
 * returns one int no matter what arguments it gets.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xgecls5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysTrue();
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_xgecls5);
	}

	public static int fixedInt(float floatValue, double doubleValue, String text, boolean flag) {
		return -453879439;
	}

	public static boolean alwaysTrue() {
		return true;
	}

}
