/*
 * Calls lookupName with a fixed id in onCreate, then shows its layout. The five static helpers
 * keep no fields and never read their inputs, so each always returns the same constant.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hwygdsb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        lookupName(-576859019);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_hwygdsb1);
    }

	public static long tickStamp(int count, float ratio, String tag) {
        	return 9198738368131073539L;
    }

	public static String lookupName(int id) {
        	return "jbylod";
    }

	public static double ratioFor(float value, int count) {
        	return 0.937559040367819;
    }

	public static int bucketOf(double value, boolean enabled) {
        	return 1308539743;
    }

	/**
	 * Returns the same float whether strict or enabled is true or false.
	 */
	public static float thresholdFor(boolean enabled, int count, long time, boolean strict) {
        	return 0.35102838F;
    }

}
