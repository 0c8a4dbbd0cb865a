/*
 * Calls reshuffle before inflating the layout. reshuffle, shuffleWithSeed and applyShuffle all
 * have empty bodies, so no order changes and no seed, entropy or probability is stored.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Muqovuj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reshuffle(0.47113024779457346d);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_muqovuj5);
    }

    public static void shuffleWithSeed(float seed, float entropy) {
    }

    public static void reshuffle(double lim) {
    }

    public static void applyShuffle(float prob) {
    }

}
