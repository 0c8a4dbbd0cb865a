/*
 * Activity that builds a label text from a fixed id, value and time, drops the result, and then
 * inflates its layout.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wxjdqg12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int id = -1300563062;
		final double value = 0.4320970235000874;
		final long time = -5216430221180338511l;
		buildLabelText(id, value, time);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_wxjdqg12);
	}

	/**
	 * Returns one fixed string, and none of id, value or time is formatted into it.
	 */
	public static String buildLabelText(int id, double value, long time) {
		return "gfcfb";
	}

	/**
	 * Returns at once without using any of its four arguments.
	 */
	public static void publishUpdate(double first, String text, double second, float progress) {
		return;
	}

}
