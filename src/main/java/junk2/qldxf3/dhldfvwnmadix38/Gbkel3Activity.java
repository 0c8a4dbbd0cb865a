/*
 * Inflates its layout on creation; hashLabel returns the same long for every label and weight, so
 * no value is derived from its inputs.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gbkel3Activity extends Activity {
    public static long hashLabel(String label, float weight) {
        return 2960303686680628785L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashLabel("efnh", 0.91273206F);
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_gbkel3);
    }
}
