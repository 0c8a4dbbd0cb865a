/*
 * Sets a fixed layout when the activity is created. Its scoring and validation helpers return the
 * same constant for any arguments, including null strings, because no parameter is read.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ilsordspy1Activity extends Activity
{


    public static float scoreValue (float weight, long value, int delta) {

        return 0.6400049F;
    }


    public static float computeWeight (long value, float confidence, long score) {

        return 0.3271128F;
    }


    public static boolean isValid (float weight, long value, String comment) {

        return true;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        // The returned weight is thrown away before the layout is set.
        computeWeight(6137497101541261443L, 0.4067588F, 869498640222037598L);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_ilsordspy1);
    }
}
