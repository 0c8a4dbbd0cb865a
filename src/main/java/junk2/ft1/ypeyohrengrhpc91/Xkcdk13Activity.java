/*
 * Calls refreshView, a static method that returns at once, and then inflates a fixed layout. No
 * view exists yet at the point of that call.
 */
package junk2.ft1.ypeyohrengrhpc91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xkcdk13Activity extends Activity {

	public static void refreshView() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk2_ft1_ypeyohrengrhpc91_activity_xkcdk13);
	}
}
