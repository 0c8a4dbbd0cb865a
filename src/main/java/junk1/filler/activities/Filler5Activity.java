/*
 * Activity that runs base setup, calls adjustRange with a fixed flag and bounds, and inflates its
 * layout. Every helper ignores its arguments: adjustRange has an empty body, the two checks always
 * return false, and getOpacity and buildPath each return one constant.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler5Activity extends Activity {

    public static boolean matchesPattern(String text, String pattern, long seed, double threshold) {
        return false;
    }

    public static void adjustRange(boolean flag, double min, double max) {}

    public static boolean isAboveLimit(double value, float limit) {
        return false;
    }

    public static float getOpacity(long seed) {
        return 0.44550937f;
    }

    public static String buildPath(String base, long seed, String suffix, int depth) {
        return "wwcalt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        adjustRange(
        false,
        0.5730199495040721,
        0.61049690661566
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_paiefwe5);
        
    }
}
