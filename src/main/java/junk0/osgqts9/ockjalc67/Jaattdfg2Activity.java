/*
 * Activity that sets its layout and then calls setBitrate, which changes nothing and returns a
 * fixed int.
 */
package junk0.osgqts9.ockjalc67;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jaattdfg2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_osgqts9_ockjalc67_activity_jaattdfg2);
		
		// Its place after setContentView makes no difference, since the call has no effect.
		setBitrate(false);
	}
	
	public static int setBitrate(boolean flag) {
		return -775136429;
	}
}
