/*
 * Activity that calls setBucket and then sets its layout; setBucket stores nothing and returns a
 * constant long.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cbvay9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBucket(-1920552738);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_cbvay9);
	}
	
	public static long setBucket(int count) {
		return 2651731739154469875L;
	}
	
	/**
	 * Empty body; the text is ignored.
	 */
	public static void ignoreText(String text) {}
}
