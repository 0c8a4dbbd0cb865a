/*
 * Calls sample, which returns a fixed double that is discarded, and then sets a single layout.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vajdeo11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sample();
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_vajdeo11);
	}
	public static double sample(){
		return 0.561207214992348;
	}
}
