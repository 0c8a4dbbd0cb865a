/*
 * Inflates its layout on creation after calling a helper that returns one constant int; both
 * arguments are ignored and the return value is discarded.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hfnrfvlm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(0.7681184f, 0.41271196218671213);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_hfnrfvlm5);
	}

	public static int fixedInt(float floatValue, double doubleValue) {
		return 1239369301;
	}

}
