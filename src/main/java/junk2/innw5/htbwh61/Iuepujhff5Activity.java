/*
 * On creation, looks up a key through readKey and then inflates a fixed layout. Both static
 * helpers return constants.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iuepujhff5Activity extends Activity {

	public static String readCaption() {
		return "ykybpepl";
	}

	/**
	 * The returned long does not vary with flag or note.
	 */
	public static long readKey(int flag, String note) {
		return 4987278959791425060L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long mykey = readKey(214774500, "ccdpkapld");
		setContentView(R.layout.junk2_innw5_htbwh61_activity_iuepujhff5);
	}
}
