/*
 * Shows its layout on creation after a call to a helper that returns a constant int regardless of
 * the float and flag passed.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pldjepwd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(0.43977666f, true);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_pldjepwd8);
	}

	public static int fixedInt(float floatValue, boolean flag) {
		return 1312189839;
	}

}
