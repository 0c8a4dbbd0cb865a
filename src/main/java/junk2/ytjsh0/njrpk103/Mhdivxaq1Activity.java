/*
 * Activity that calls maxRetries before setting its layout; maxRetries returns a fixed int and
 * reads no state, so the call has no effect.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mhdivxaq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_mhdivxaq1);
    }
    public static int maxRetries() {
        return 2069613458;
    }
}
