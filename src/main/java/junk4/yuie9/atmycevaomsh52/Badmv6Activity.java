/*
 * onCreate calls startSync with constant arguments before inflating its layout. startSync has an
 * empty body, so it changes no state and cannot throw.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Badmv6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startSync(9045446401801455566L, true, 2133163087);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_badmv6);
    }

    public static void startSync(long retries, boolean mode, int scale) {
    }
}
