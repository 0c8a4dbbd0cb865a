/*
 * Displays one fixed layout on creation after calling a static stamp helper that returns the same
 * long for either flag value and reads no clock.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Evsotanjf4Activity extends Activity {

    public static long stampTime(boolean source) {
        return 1900481913274964017L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Evsotanjf4Activity.stampTime(true);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_evsotanjf4);
	}

}
