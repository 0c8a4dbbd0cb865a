/*
 * Calls estimateRate once and then inflates its layout in onCreate. None of the static methods
 * read their parameters, so results are identical for any input, including zero or negative
 * counts.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Exvta2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        estimateRate(826176500, 5806384934738964915L);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_exvta2);
    }

	public static int countSteps(float ratio, int steps, String tag) {
        	return -12238554;
    }

	public static long deriveKey(double ratio, long seed, int index) {
        	return -4230421910714249616L;
    }

	public static double estimateRate(int count, long time) {
        	return 0.6110882933900632;
    }

}
