/*
 * Shows one fixed layout when the activity is created. Its static helpers ignore their arguments
 * and return constants, and onCreate calls hashSeed once before setting the content view.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bnhyk2Activity extends Activity {

    public static String label() {
        return "cds";
    }

    public static long hashSeed(double factor, String text) {
        return -3843554889070918414L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call to its parent, and the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and hashSeed reads no state, so this call does not
        // change the inflated layout.
        hashSeed(0.29333945025754327, "pnab");
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_bnhyk2);
    }
}
