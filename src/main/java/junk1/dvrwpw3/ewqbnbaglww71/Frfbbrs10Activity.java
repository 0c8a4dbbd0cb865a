/*
 * Inflates one layout after calling countGenre, whose constant result goes unused. countGenre,
 * weightGenre and mixGenre return fixed values independent of their inputs, and isGenreLocked is
 * always false. tagGenre has an empty body, so nothing is recorded.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Frfbbrs10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countGenre("btrbuanmo", -598528445);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_frfbbrs10);
    }

    public static boolean isGenreLocked() {
        return false;
    }

    public static float weightGenre(long order, double minutes, String album) {
        return 0.4521119f;
    }

    /**
     * src and mask are not read, so a null src does not throw.
     */
    public static int countGenre(String src, int mask) {
        return -2123905345;
    }

    public static float mixGenre(String g1, float dg, float dr) {
        return 0.38196248f;
    }

    public static void tagGenre(int idx, float temp, int condition) {
    }

}
