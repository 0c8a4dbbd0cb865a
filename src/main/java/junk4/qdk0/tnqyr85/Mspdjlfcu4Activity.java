/*
 * Looks up a fixed long for a literal key, ignores it, and then inflates the activity's layout.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mspdjlfcu4Activity extends Activity {
	/**
	 * Returns the same value for any id, including null.
	 */
	public static long lookup(String id) {
		 return -7053429063155883924L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookup("vew");
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_mspdjlfcu4);
	}
}
