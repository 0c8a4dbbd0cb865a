/*
 * Displays its layout on creation; the helper called first returns a fixed long without reading
 * its flag, number or text, and the caller discards it.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jputx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong(false, -7552463702143362529L, "nmrqdetboa");
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_jputx3);
	}

	public static long fixedLong(boolean flag, long longValue, String text) {
		return -630189174010011033L;
	}

}
