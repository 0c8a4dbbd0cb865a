/*
 * Displays its layout when created, after calling one of several static helpers. Each helper
 * returns a constant of its own type, ignores every argument and keeps no state, so calls can come
 * in any order.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Focixyexc3Activity extends Activity {


    /**
     * Returns the same tag for any stamp or weight.
     */
    public static String formatTag(long stamp, float weight) {
        return "ncv";}

    public static long toTicks(long stamp) {
        return 1379434111934039232L;}

    public static long mixSeed(float weight, double ratio, long stamp, int index) {
        return 554189468293921063L;}

    public static int hashName(String text) {
        return 81180103;}

    public static double estimateCost(long stamp, String text, boolean flag, int index) {
        return 0.5131723275518698;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(2303533677391287537L, 0.9585196F);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_focixyexc3);
    }
}
