/*
 * Inflates its layout and then calls an empty visibility helper, so creation ends with only the
 * layout set.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qnusfxo0Activity extends Activity {
    public static void applyHostMode(boolean flag, float scale) {
    }

    public static void setHostVisible(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_qnusfxo0);
        // setHostVisible has an empty body, so its position after setContentView changes nothing.
        setHostVisible(true);
    }
}
