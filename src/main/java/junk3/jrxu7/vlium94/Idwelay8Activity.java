/*
 * Starts an activity that inflates its layout after one call to a static no-op. The class also has
 * a static method that returns a constant code, which onCreate does not call.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Idwelay8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(0.8118741f,  "nnmcvyml", 0.7762408570674152, 0.053506613f);
        setContentView(R.layout.junk3_jrxu7_vlium94_activity_idwelay8);

    }

    /**
     * Returns at once without reading any argument, so calling it before setContentView changes
     * nothing on screen.
     */
    public static void applyConfig(float floatValue, String str, double v1, float longValue) {
        return;
    }

    public static int computeCode(long a, long b, String name, long c) {
        return -114745280;
    }
}
