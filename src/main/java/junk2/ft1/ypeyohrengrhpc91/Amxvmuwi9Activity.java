/*
 * Inflates a fixed layout on creation and does nothing else. readAmount returns the same constant
 * double for any arguments, including a null label.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Amxvmuwi9Activity extends Activity {

	public static double readAmount(long count, int flag, String label) {
		return 0.5240630173837378d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_amxvmuwi9);
	}
}
