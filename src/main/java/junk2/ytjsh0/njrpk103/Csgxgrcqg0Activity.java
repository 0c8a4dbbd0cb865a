/*
 * Activity that calls hashName before setting its layout; hashName returns one fixed long for
 * every name, null included.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Csgxgrcqg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("uvlwv");
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_csgxgrcqg0);
    }
    public static long hashName(String name) {
        return -4285457005685331676L;
    }
}
