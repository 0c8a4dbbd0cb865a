/*
 * Shows a fixed layout when the activity is created. Every static helper here ignores its
 * arguments: each one either returns a constant or does nothing, so no result ever depends on
 * input.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Esxtk5Activity extends Activity
{


    public static int computeCount (long ttl, float delta) {
        
        return 1124421493;
    }


    public static boolean isEnabled (int phase) {
        return true;
    }

    public static void applyOffset (double weight) {

    }

    public static double computeRatio (int newpos, float num, long absy,
            double min) {

        return 0.8731024576491709;
    }


    public static void reset () {

    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        // This runs before setContentView, but the method body is empty, so the call has no
        // effect.
        applyOffset(0.34231338506074027);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_esxtk5);
    }
}
