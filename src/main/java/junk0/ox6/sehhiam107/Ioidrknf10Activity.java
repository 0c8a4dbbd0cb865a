/*
 * Displays one fixed layout on creation after calling a static load-factor getter; the remaining
 * helpers return constants or are empty, and nothing they receive is kept.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ioidrknf10Activity extends Activity {

    public static void flushBuffer(int ratio, long source, double value, boolean factor) {
    }

    public static String labelFor(int mode) {
        return "lbdsmuab";
    }

    public static void swapSlots(long limit, long amount) {
    }

    /**
     * Always returns the same double; nothing is loaded from anywhere.
     */
    public static double loadFactor() {
        return 0.727631250546712;
    }

    public static void registerName(String ratio, int offset) {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Ioidrknf10Activity.loadFactor();
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_ioidrknf10);
	}

}
