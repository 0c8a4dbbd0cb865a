/*
 * Activity that calls readThreshold before inflating its layout; readThreshold returns 0.81735754F
 * for any seed or label, and the result is not stored.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ceaokdctx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold(86664830, "nigmhx");
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_ceaokdctx5);
    }
    public static float readThreshold(int seed, String label) {
        return 0.81735754F;
    }
}
