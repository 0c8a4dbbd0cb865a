/*
 * Activity that shows its own layout after calling labelFor, which returns the same string for any
 * code and flag.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LabelActivity extends Activity {



	public static String labelFor(int code, boolean flag) {
		return "rcgpkagjx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(564729063,true);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_evsdgahnd2);
	}
}
