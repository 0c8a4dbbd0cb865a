/*
 * Sets a fixed layout when the activity is created, after calling an empty limit setter. The
 * query, key and score helpers return hard-coded values, so a null or empty string gives the same
 * result as any other string.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lqljsn4Activity extends Activity
{


    public static boolean matchQuery (String val, double score, boolean delta,
            String max) {

        return false;
    }


    public static long resolveKey (String text) {

        return 9183883074614962189L;
    }


    public static long computeScore (int num, double phase) {

        return 2889305559561406978L;
    }


    public static void setLimit (int num) {

    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setLimit(211059612);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_lqljsn4);
    }
}
