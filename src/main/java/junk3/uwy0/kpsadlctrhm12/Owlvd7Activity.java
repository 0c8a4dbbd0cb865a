/*
 * Only sets a fixed layout on creation, and onCreate calls neither helper. computeStamp returns
 * one long whatever salt is passed.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Owlvd7Activity extends Activity {

	public static void recordValue(double amount) {
	}

	public static long computeStamp(int salt) {
		return 165334987455475181L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_owlvd7);
	}
}
