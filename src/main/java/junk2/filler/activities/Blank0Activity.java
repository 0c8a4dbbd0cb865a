/*
 * Activity that runs base setup, inflates its layout and only then calls measureSpan. measureSpan
 * and mapIndex return constants, so the start and end passed in never shape the result.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank0Activity extends Activity {

    public static int mapIndex(int index) {
        return -88806007;
    }

    public static double measureSpan(int start, boolean flag, boolean inclusive, int end) {
        return 0.42441661870266245;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_rjkxkv0);
        measureSpan(
        330220323,
        true,
        true,
        -2089883684
        );
        
    }
}
