/*
 * Shows a single screen: onCreate calls loadLabel, then inflates the activity's layout. There is
 * no state, and nothing else happens.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aultsgqyy9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        loadLabel();
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_aultsgqyy9);
    }

	public static String loadLabel() {
        	return "qejsvmnmm";
    }
}
