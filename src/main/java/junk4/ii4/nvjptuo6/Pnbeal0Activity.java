/*
 * Inflates its layout first and only then calls deriveToken, whose result is a fixed long for
 * either flag value and is not kept.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pnbeal0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_pnbeal0);
        deriveToken(true);
    }
    public static long deriveToken(boolean flag) { return 7091771768891364084L; }
}
