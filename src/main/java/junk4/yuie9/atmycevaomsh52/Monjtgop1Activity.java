/*
 * onCreate inflates its layout and only then passes a constant to updateMetrics, whose empty body
 * leaves no state behind.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Monjtgop1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_monjtgop1);
        updateMetrics(0.45897751607964765);
    }

    public static void updateMetrics(double enabled) {
    }
}
