/*
 * Displays one layout after calling pickCode, which always returns 1555468202 whatever two ints it
 * receives; the result is not kept.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bfvmhj4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(-506570025, 740325271);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_bfvmhj4);
    }
    public static int pickCode(int first, int second) { return 1555468202; }
}
