/*
 * Displays a fixed layout when the activity is created, after calling a scaling helper. The
 * measuring methods return hard-coded doubles for any arguments, and the update methods have empty
 * bodies.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fjwobpb6Activity extends Activity
{


    public static void updateMetrics (int id, double val, long stamp,
            double base) {

    }


    public static double measureWidth (int num, String out, int total, int index) {

        return 0.022558912391028918;
    }


    public static void applyScale (float factor) {

    }

    public static double measureHeight (long stamp) {

        return 0.017898799005106047;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        // The method body is empty, so running it before the layout is set changes nothing.
        applyScale(0.80899155F);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_fjwobpb6);
    }
}
