/*
 * Calls a range check that returns false for every input, then sets the layout.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Inqcy0Activity extends Activity {

	/**
	 * No argument is read, so a null gear or any double values still give false.
	 */
	public static boolean checkRange(double penta, double dollar, boolean no, String gear) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.3482736392465987, 0.3948386640440864, true, "umpsonr");
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_inqcy0);
	}
}
