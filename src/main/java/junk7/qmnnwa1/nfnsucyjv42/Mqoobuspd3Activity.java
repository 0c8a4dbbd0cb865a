/*
 * Only sets a fixed layout when the activity is created and calls none of its helpers. The label
 * and code formatters return fixed short strings, and the token, load and rate methods return
 * constants, none of which depend on their arguments.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mqoobuspd3Activity extends Activity
{


    public static String formatLabel (double nscale, long id, String prefix) {

        return "wod";
    }


    public static long buildToken (String id, int limit, String nscale,
            int ms) {

        return 4400693670556707641L;
    }


    public static double computeLoad (long id) {

        return 0.49563831716840046;
    }


    public static double sampleRate () {

        return 0.3871759272107177;
    }


    public static String formatCode (float nscale, long id) {

        return "fhl";
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_mqoobuspd3);
    }
}
