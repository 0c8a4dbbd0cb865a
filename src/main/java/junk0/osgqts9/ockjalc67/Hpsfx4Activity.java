/*
 * Activity that calls setTitleState and then inflates its layout; setTitleState changes no title
 * or field and returns a constant float.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hpsfx4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitleState(0.23316537207905064, 0.55370754f, "fnkwtbsqf");
		
		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_hpsfx4);
	}
	
	/**
	 * Returns 574197223 for any text, including null.
	 */
	public static int fixedCount(String text) {
		return 574197223;
	}
	
	public static float setTitleState(double ratio, float scale, String text) {
		return 0.69160694f;
	}
}
