/*
 * Activity that passes four fixed numbers to scaleValue when it is created and then inflates its
 * own layout. Every static method here ignores its arguments and returns a fixed constant or
 * nothing, and no state is shared between them.
 */
package junk0.cthn1.bopnedmfwpg7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Crndwnav4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call before any other work in onCreate, or the framework
		// throws when the activity starts.
		super.onCreate(savedInstanceState);
		final double scale = 0.695124438624597;
		final long seed = 4189026686961380115l;
		final double factor = 0.15321617868024917;
		final long offset = -3099417922718423229l;
		// The returned string is dropped, so whether this call comes before or after
		// setContentView makes no visible difference.
		scaleValue(scale, seed, factor, offset);
		setContentView(R.layout.junk0_cthn1_bopnedmfwpg7_activity_crndwnav4);
	}

	/**
	 * Returns 1020953480 for any text, including null, because the length is never read.
	 */
	public static int measureLength(String text) {
		return 1020953480;
	}

	public static void hashKey(long seed, String key) {
		return;
	}

	public static double weightScore(String first, String second, float weight, int count) {
		return 0.6238428288628902;
	}

	public static void resetState() {
		return;
	}

	public static String scaleValue(double scale, long seed, double factor, long offset) {
		return "itrwvu";
	}

}
