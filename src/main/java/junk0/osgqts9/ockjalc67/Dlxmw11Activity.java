/*
 * Activity that calls getItemName, discards the string, and inflates its layout.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dlxmw11Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getItemName();
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_dlxmw11);
	}
	
	/**
	 * Returns the same fixed string on every call, with no lookup.
	 */
	public static String getItemName() {
		return "ugvktr";
	}
}
