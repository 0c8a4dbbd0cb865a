/*
 * Displays one fixed layout on creation after calling a static pause helper; all helpers return
 * constants or have empty bodies and keep no state.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gdbtlq7Activity extends Activity {

    public static double projectValue(int seed, double nested, int index) {
        return 0.667671093301357;
    }

    /**
     * Empty body: no sleep happens, so even the large negative duration passed from onCreate
     * neither blocks nor throws.
     */
    public static void pauseFor(long millis) {
    }

    public static void recordSample(long entry, double entry2) {
    }

    public static boolean isInRange(float entry, float limit) {
        return true;
    }

    public static long accumulateTotal(double factor, int nested) {
        return -4183938926343246928L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Gdbtlq7Activity.pauseFor(-1623234795575060608L);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_gdbtlq7);
	}

}
