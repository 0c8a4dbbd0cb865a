/*
 * Shows a fixed layout when the activity is created, after a dirty check that always returns
 * false. The access check also always returns false, and the speed method returns a constant
 * whatever its arguments.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Plcrw4Activity extends Activity
{


    public static boolean isDirty () {

        return false;
    }


    public static boolean checkAccess (String action, boolean debug,
            double threshold, String num) {

        return false;
    }


    public static float computeSpeed (long elapsed, boolean debug) {

        return 0.8966403F;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        isDirty();
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_plcrw4);
    }
}
