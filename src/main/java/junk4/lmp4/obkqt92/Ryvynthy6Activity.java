/*
 * Calls a static method that returns a fixed long and discards the result, then inflates a single
 * layout.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ryvynthy6Activity extends Activity {
	public static long computeStamp() {
		 return -3420100036920943438l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp();
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_ryvynthy6);
	}
}
