/*
 * An Android screen whose onCreate calls mixValues, ignoring the result, before inflating its
 * layout.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mpgiiixp4Activity extends Activity {
    /**
     * Yields one fixed int for any pair of inputs.
     */
    public static int mixValues(int first, int second) {
        return -1052763568;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(1713932742, 311041991);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_mpgiiixp4);
    }
}
