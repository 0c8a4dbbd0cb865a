/*
 * Inflates a fixed layout when created, after first calling readLabel, which returns the same
 * short string for any limit, including NaN or negative values.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ducwjcyt11Activity extends Activity {

	public static String readLabel(float limit) {
		return "cgs";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String mylabel = readLabel(0.82742643f);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_ducwjcyt11);
	}
}
