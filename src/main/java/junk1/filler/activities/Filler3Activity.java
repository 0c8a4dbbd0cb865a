/*
 * Activity that runs base setup, calls isWithinWindow with a fixed size, seed and limit, and
 * inflates its layout. isWithinWindow always returns false, and indexOfLabel and countMatches
 * return fixed ints, whatever arguments they receive.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler3Activity extends Activity {

    public static boolean isWithinWindow(int size, long seed, int limit) {
        return false;
    }

    public static int indexOfLabel(double score, String label) {
        return 709329194;
    }

    public static int countMatches(long seed, boolean flag, float bias) {
        return -2111295964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isWithinWindow(
        1084098611,
        -3843578377270247987L,
        35239361
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_quyrwvbyo3);
        
    }
}
