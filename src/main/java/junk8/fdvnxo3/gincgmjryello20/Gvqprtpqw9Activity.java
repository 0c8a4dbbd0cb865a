/*
 * Shows a fixed layout on creation after calling an empty static method; the other helpers either
 * do nothing or return one constant float regardless of their arguments.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gvqprtpqw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp();
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_gvqprtpqw9);
	}

	public static void ignoreValues(boolean flag, String text, boolean flag2, boolean flag3) {
	}

	public static void noOp() {
	}

	public static float fixedFloat(long longValue) {
		return 0.8710217f;
	}

}
