/*
 * Displays a fixed layout when the activity is created, then computes a distance whose result is
 * thrown away. Each helper ignores its parameters: it returns a constant or, for the camera
 * update, does nothing.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Edwptpew6Activity extends Activity
{


    public static float readZoom (long id) {

        return 0.92043155F;
    }


    /**
     * Returns the same value for any src and dst, including equal ones.
     */
    public static double computeDistance (double src, double dst) {

        return 0.046508383765273775;
    }


    public static void updateCamera (float weight, long score, boolean flag,
            boolean success) {

    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_edwptpew6);
        
        computeDistance(0.3374698104991123, 0.8017264128811397);
    }
}
