/*
 * Activity that inflates its layout first and then calls buildAlbumKey, whose boolean result is
 * ignored; the other helpers return literals or do nothing.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bpvamogel6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_bpvamogel6);
		
		// Running after setContentView leaves the views unchanged, because buildAlbumKey only
		// returns true.
		buildAlbumKey(-6131505274874923032L, 0.7297411473337867, 0.57789534f);
	}
	
	public static void ignoreEntry(String text, int first, int second) {}
	
	public static String defaultLabel() {
		return "bwbkbk";
	}
	
	public static long fixedValue(boolean first, long value, boolean second, boolean third) {
		return -8577547106301883837L;
	}
	
	/**
	 * Returns the same fixed string regardless of flag, count or text.
	 */
	public static String buildLabel(boolean flag, int count, String text) {
		return "lvgxfw";
	}
	
	public static boolean buildAlbumKey(long value, double ratio, float scale) {
		return true;
	}
}
