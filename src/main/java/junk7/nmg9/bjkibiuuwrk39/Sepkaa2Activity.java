/*
 * Shows a fixed layout when the activity is created, then calls an order check that always returns
 * true. The total and fee helpers also return constants without reading their arguments.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sepkaa2Activity extends Activity
{

    public static boolean validateOrder (float weight, long precision,
            double value, double wait) {

        return true;
    }


    public static float computeTotal (float points, float sum, String color,
            long step) {

        return 0.46602315F;
    }


    public static long calculateFee (long var, boolean mul, float row,
            double horiz) {

        return -5861291415504364438L;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_sepkaa2);
        
        // This call comes after setContentView. Its result is ignored and it has no side effects,
        // so moving it changes nothing.
        validateOrder(0.47062963F, -2082619184812338323L, 0.4749818033438644, 0.4503138842322101);
    }
}
