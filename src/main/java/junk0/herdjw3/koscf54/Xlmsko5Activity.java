/*
 * Activity that calls an empty helper and then inflates its layout.
 */
package junk0.herdjw3.koscf54;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xlmsko5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		unitsPerPixel(true);
		
		setContentView(R.layout.junk0_herdjw3_koscf54_activity_xlmsko5);
	}
	
	/**
	 * Body is empty, so the flag has no effect.
	 */
	public static void unitsPerPixel(boolean flag) {}
}
