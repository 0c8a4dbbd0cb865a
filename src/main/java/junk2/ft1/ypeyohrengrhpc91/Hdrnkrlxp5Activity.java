/*
 * On creation, calls readOffset and then shows a fixed layout.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hdrnkrlxp5Activity extends Activity {

	/**
	 * Returns one fixed float. The four parameters never affect the result, so no range checks
	 * apply to them.
	 */
	public static float readOffset(int seed, int limit, long delta, float flag) {
		return 0.20580667f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float myoffset = readOffset(356739428, 595726149, -1908734447514036313L, 0.49325258f);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_hdrnkrlxp5);
	}
}
