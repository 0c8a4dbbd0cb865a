/*
 * Shows its layout on creation after calling a helper that returns false for any flag and long,
 * with the result discarded.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dduwgos1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysFalse(true, -1192102457637001998L);
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_dduwgos1);
	}

	public static boolean alwaysFalse(boolean flag, long longValue) {
		return false;
	}

}
