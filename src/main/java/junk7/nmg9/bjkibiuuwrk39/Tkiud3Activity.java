/*
 * Displays a fixed layout when the activity is created, then calls a version lookup. Every helper
 * returns one hard-coded value whatever the input, so none of them keeps or reads any state.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tkiud3Activity extends Activity
{


    public static double computeRating (String cfg, double current,
            boolean val, boolean delta) {

        return 0.45328054317433375;
    }


    public static boolean isOpen () {

        return true;
    }


    public static long fetchVersion (boolean val, boolean delta, float size,
            String data) {

        return 1694361147665418035L;
    }


    public static int countVisits (int count, String min, long step,
            double max) {

        return 1053809081;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_tkiud3);
        
        // This runs after the layout is set. The returned long is thrown away, and the string
        // argument is never read.
        fetchVersion(false, false, 0.6267689F, "qplcsym");
    }
}
