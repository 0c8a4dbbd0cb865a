/*
 * Displays one fixed layout on creation after calling a static load measure; every helper returns
 * a constant, so no argument, including negatives, changes a result.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lcpmbeqk3Activity extends Activity {

    public static float mixRatio(long name, long code) {
        return 0.26511133F;
    }

    public static long defaultStamp() {
        return -6943797419464578063L;
    }

    /**
     * Always passes, whatever the flags or source value, so no filtering happens.
     */
    public static boolean passesFilter(boolean value, boolean mode, double source) {
        return true;
    }

    public static double measureLoad(boolean seed, int index, float source) {
        return 0.0738064990484123;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Lcpmbeqk3Activity.measureLoad(true, -1157763753, 0.5600212F);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_lcpmbeqk3);
	}

}
