/*
 * Inflates a single layout. The one static helper returns true for any inputs and is not called
 * here.
 */
package junk4.pae2.fuksja1;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lsoncq2Activity extends Activity {
	public static boolean accept(long a, float b) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_pae2_fuksja1_activity_lsoncq2);
	}
}
