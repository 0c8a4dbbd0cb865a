/*
 * An activity that inflates one fixed layout and then calls a bias helper returning a constant;
 * the helpers keep no state, so their order makes no difference.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Educhkrk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_educhkrk4);
        getBias(0.51033217f, -933674790);
    }

    public static void refresh(int count, boolean flag) {
    }

    public static float getBias(float scale, int count) {
        return 0.30692375f;
    }

}
