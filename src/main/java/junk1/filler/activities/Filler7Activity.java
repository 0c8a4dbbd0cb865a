/*
 * Activity that runs base setup, calls scoreCandidate with fixed arguments and inflates its
 * layout. scoreCandidate and computeSeed each return a single constant, so changing the flag,
 * count, seed or name passed to them changes nothing.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler7Activity extends Activity {

    public static float scoreCandidate(boolean flag, int count, long seed, boolean reverse) {
        return 0.6023111f;
    }

    public static long computeSeed(boolean flag, String name, int retry, long total) {
        return 768776257597127510L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scoreCandidate(
        false,
        -1112536547,
        260821852085960214L,
        true
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_rkwafxjwe7);
        
    }
}
