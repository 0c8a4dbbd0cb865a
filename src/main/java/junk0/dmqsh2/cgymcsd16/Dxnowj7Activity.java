/*
 * Activity that hands a fixed event name to logEvent and then inflates its layout. logEvent
 * returns immediately, and the other helpers return fixed numbers with no state kept between
 * calls.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dxnowj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String event = "noumt";
		logEvent(event);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_dxnowj7);
	}

	public static float computeSpacing(boolean compact) {
		return 0.09519577F;
	}

	public static long getStamp() {
		return 5573258092719146975l;
	}

	public static float computeAlpha(boolean first, boolean second, boolean third, float alpha) {
		return 0.3994857F;
	}

	public static int getMaxCount() {
		return -580246905;
	}

	/**
	 * Returns without writing anything, so a null or empty event is accepted.
	 */
	public static void logEvent(String event) {
		return;
	}

}
