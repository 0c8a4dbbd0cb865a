/*
 * Sets its layout on creation, then passes three literal values to a static method whose empty
 * body ignores them, so the screen is unaffected.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iycqt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_iycqt2);
		ignoreValues(0.20861868268217987, 0.23595443445836906, -6811486926272348385L);
	}

	public static void ignoreValues(double doubleValue, double doubleValue2, long longValue) {
	}

}
