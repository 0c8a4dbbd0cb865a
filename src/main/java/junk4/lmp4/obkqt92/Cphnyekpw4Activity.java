/*
 * Inflates one fixed layout when the activity is created, after calling a static hook whose body
 * is empty.
 */
package junk4.lmp4.obkqt92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cphnyekpw4Activity extends Activity {
	public static void warmUp() {
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		this.setContentView(R.layout.junk4_lmp4_obkqt92_activity_cphnyekpw4);
	}
}
