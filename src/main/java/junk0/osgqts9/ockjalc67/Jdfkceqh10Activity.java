/*
 * Activity that calls prepareDraft with an int, discards the string it returns, and inflates its
 * layout.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jdfkceqh10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareDraft(1263864958);
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_jdfkceqh10);
	}
	
	/**
	 * The count is ignored, and the result is always the same literal.
	 */
	public static String prepareDraft(int count) {
		return "hsio";
	}
}
