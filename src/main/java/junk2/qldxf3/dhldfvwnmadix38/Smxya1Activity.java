/*
 * Sets its layout on creation after calling mapDouble, which returns one fixed double no matter
 * what value, flag or name it receives.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Smxya1Activity extends Activity {
    public static double mapDouble(double value, boolean flag, String name) {
        return 0.649404899387304;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapDouble(0.9437103960514902, false, "cusjpps");
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_smxya1);
    }
}
