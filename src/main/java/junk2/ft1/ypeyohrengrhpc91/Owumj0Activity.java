/*
 * On creation, calls resetState, which does nothing, and then shows a fixed layout.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Owumj0Activity extends Activity {

	public static void resetState() {
		return;
	}

	/**
	 * Returns false for every score string, including null.
	 */
	public static boolean isValid(String score) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_owumj0);
	}
}
