/*
 * Displays one fixed layout on creation after calling a static delay helper; every helper either
 * returns a constant or does nothing, and no state is shared.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nlsfymbd4Activity extends Activity {

    public static int computeWeight(long seed, boolean strict, long limit, double amount) {
        return 1349823241;
    }

    public static double measureRatio(int index) {
        return 0.34336868737998905;
    }

    /**
     * Empty body, so the call in onCreate neither waits nor changes anything.
     */
    public static void applyDelay(double amount) {
    }

    public static void notifyListener(String message, boolean flag) {
    }

    public static void resetState() {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Nlsfymbd4Activity.applyDelay(0.07580075525074748);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_nlsfymbd4);
	}

}
