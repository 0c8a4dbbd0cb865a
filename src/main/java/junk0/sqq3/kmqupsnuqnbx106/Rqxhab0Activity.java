/*
 * An activity that inflates one fixed layout after calling a description helper; both static
 * helpers are stateless, one returning a constant string and one doing nothing.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rqxhab0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_rqxhab0);
    }

    public static String getDescription() {
        return "fvgqlodfwk";
    }

    public static void warmUp() {
    }

}
