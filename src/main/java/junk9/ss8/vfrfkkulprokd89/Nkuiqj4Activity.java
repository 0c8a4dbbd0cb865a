/*
 * Activity that sets its layout and then calls applyStep, an empty method; readId returns a
 * constant, and applyTag and applyDelay are also empty.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nkuiqj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_nkuiqj4);
		applyStep(-5714034249074867429L, 0.6279306F, -1196353877);
	}

	/**
	 * No body, so amount, factor and count have no effect.
	 */
	public static void applyStep(long amount, float factor, int count) {
	}

	public static long readId() {
		return -2418150133635231409L;
	}

	public static void applyTag(double value, boolean flag, String text) {
	}

	public static void applyDelay(long amount, int count, int otherCount) {
	}
}
