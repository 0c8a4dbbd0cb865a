/*
 * Only inflates its layout on creation; its static helpers are not called here, one doing nothing
 * and one returning a fixed float.
 */
package junk8.hmnqq4.unagkropjshb93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Avmmy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hmnqq4_unagkropjshb93_activity_avmmy2);
	}

	public static void noOp() {
	}

	public static float fixedFloat(long longValue) {
		return 0.6639895f;
	}

}
