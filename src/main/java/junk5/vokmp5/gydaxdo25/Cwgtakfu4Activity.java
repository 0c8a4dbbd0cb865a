/*
 * Displays one layout after calling readRatio in onCreate. The three static methods take no state,
 * and each returns a fixed constant whatever arguments it gets.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cwgtakfu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        readRatio();
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_cwgtakfu4);
    }

	public static double readRatio() {
        	return 0.899701674810999;
    }

	/**
	 * All four parameters are ignored, so every call yields the same long.
	 */
	public static long computeStamp(double start, long base, boolean enabled, double end) {
        	return 8606530387095405466L;
    }

	public static float scaleFactor(long base) {
        	return 0.994735F;
    }

}
