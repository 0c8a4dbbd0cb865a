/*
 * Activity that runs base setup, calls isReady with a fixed seed, label, weight and count, then
 * inflates its layout. isReady always returns true, and countRetries and pickIndex return fixed
 * ints; none of the three reads its arguments.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler10Activity extends Activity {

    public static boolean isReady(long seed, String label, float weight, int count) {
        return true;
    }

    public static int countRetries(long max, boolean reverse, String label) {
        return 851972916;
    }

    public static int pickIndex(float hint, long seed, float weight, boolean flag) {
        return -1423162986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady(
        5898249483169456890L,
        "cuoeb",
        0.78922206f,
        -1161876835
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_yhkjoie10);
        
    }
}
