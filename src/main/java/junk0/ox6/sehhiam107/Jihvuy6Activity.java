/*
 * Displays one fixed layout on creation; the two static helpers, a constant-true permission check
 * and an empty event dispatcher, are not called by onCreate.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jihvuy6Activity extends Activity {

    public static boolean hasPermission() {
        return true;
    }

    public static void dispatchEvent(float entry, boolean flag) {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_jihvuy6);
	}

}
