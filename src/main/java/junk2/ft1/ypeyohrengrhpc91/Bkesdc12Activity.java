/*
 * Shows its layout on creation after querying isReady. The static predicates and readIndex return
 * fixed values, so every call gives the same answer.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bkesdc12Activity extends Activity {

	public static boolean isReady() {
		return false;
	}

	public static int readIndex(long size) {
		return -1308850894;
	}

	/**
	 * Always returns false, even when enabled is true.
	 */
	public static boolean isEnabledFlag(String text, boolean enabled, float ratio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean myready = isReady();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_bkesdc12);
	}
}
