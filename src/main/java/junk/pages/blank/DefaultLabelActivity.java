/*
 * Activity that shows its own layout after calling defaultLabel, which always returns the same
 * string.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DefaultLabelActivity extends Activity {



	public static String defaultLabel() {
		return "uthqyf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLabel();
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_fsbdpol0);
	}
}
