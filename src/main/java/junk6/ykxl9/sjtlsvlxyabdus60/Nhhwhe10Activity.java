/*
 * Calls clampSize and sets the layout; clampSize returns one fixed int for any value, so no input
 * range limits or changes its result.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nhhwhe10Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clampSize(1614880239);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_nhhwhe10);
    }

    public static int clampSize(int value) {
        return -453575573;
    }
}
