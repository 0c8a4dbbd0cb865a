/*
 * Shows a fixed layout when the activity is created, after calling a title formatter. That method
 * returns a float, not text, and like the colour, tag, spacing and offset helpers it returns a
 * constant without reading its arguments.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mdjef1Activity extends Activity
{


    public static float pickColor (int total, long id, String name) {

        return 0.33057618F;
    }


    public static long resolveTag (String name) {

        return 1832111776977178772L;
    }


    public static float formatTitle (String name, float scale, long id) {

        return 0.903455F;
    }


    public static float computeSpacing (double scale, double margin) {

        return 0.58830136F;
    }


    public static double loadOffset () {

        return 0.46724578562812114;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        // The returned float is thrown away, and the layout is set afterwards.
        formatTitle("dqmycn", 0.053643346F, -3941921712536827012L);
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_mdjef1);
    }
}
