/*
 * Activity that calls resolveId with literal strings, ignores the fixed long it returns, and then
 * inflates its layout.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mlskfhxr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveId("hnw", 0.21189732168567998, "thg");
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_mlskfhxr3);
	}

	/**
	 * Ignores all arguments, so null strings are accepted.
	 */
	public static long resolveId(String text, double value, String otherText) {
		return -1319152487911010165L;
	}
}
