/*
 * Calls codeOf with literal arguments before inflating the layout in onCreate. Both codeOf and
 * sampleRatio ignore every parameter and return fixed numbers, so no input can change the outcome.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tvxjkwrpr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        codeOf(-8957692228548172683L, false, 0.5645994F);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_tvxjkwrpr6);
    }

	public static double sampleRatio(float ratio, long time, int count, boolean enabled) {
        	return 0.6781358386239312;
    }

	public static int codeOf(long time, boolean enabled, float ratio) {
        	return -14586853;
    }

}
