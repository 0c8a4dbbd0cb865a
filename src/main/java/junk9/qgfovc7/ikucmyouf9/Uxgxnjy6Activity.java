/*
 * Activity that calls computeCode with a literal, drops the constant it returns, then sets its
 * layout.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uxgxnjy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("rkqlg");
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_uxgxnjy6);
	}

	/**
	 * Result never depends on text.
	 */
	public static int computeCode(String text) {
		return 1128853143;
	}
}
