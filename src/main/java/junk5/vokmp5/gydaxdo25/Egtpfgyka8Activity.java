/*
 * Sets up one screen: onCreate calls hashSeed and then sets the content view. The five static
 * helpers share no fields and depend only on literals, so each returns the same value on every
 * call.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Egtpfgyka8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        hashSeed(0.7517561F, 0.5078274488362959, 0.97266203F, 1699659070);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_egtpfgyka8);
    }

	public static float sampleGain(double level, float gain, long time, String tag) {
        	return 0.7905577F;
    }

	public static long hashSeed(float first, double ratio, float second, int seed) {
        	return -6030705129745839277L;
    }

	public static String formatCode(int code, String prefix, double ratio) {
        	return "ceqkix";
    }

	/**
	 * Has an empty body, so calling it with any coordinates, index or time changes nothing.
	 */
	public static void applyOffsets(double x, double y, int index, long time) {
	}

	public static int pickIndex(float ratio, boolean enabled) {
        	return 960472625;
    }

}
