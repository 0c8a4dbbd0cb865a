/*
 * Shows one fixed layout when the activity is created; the static helper it calls first returns
 * the same constant whatever flag it gets.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Epggbss0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong(true);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_epggbss0);
	}

	public static long fixedLong(boolean flag) {
		return -4023726861925121389L;
	}

}
