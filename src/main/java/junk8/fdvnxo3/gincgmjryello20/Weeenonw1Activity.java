/*
 * Sets its layout on creation after calling a helper that returns the same double every time; the
 * remaining helper always returns true.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Weeenonw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_weeenonw1);
	}

	public static double fixedDouble() {
		return 0.6010869456646858;
	}

	public static boolean alwaysTrue() {
		return true;
	}

}
