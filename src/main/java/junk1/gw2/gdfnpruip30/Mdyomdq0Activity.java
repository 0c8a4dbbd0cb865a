/*
 * Screen that inflates its layout and then calls getSpeed. Each of the four static helpers returns
 * a single hard-coded value, so their outputs never depend on their inputs or on one another.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mdyomdq0Activity extends Activity {

    /**
     * Always returns the same negative int, whatever selectMode is.
     */
    public static int getVolume(boolean selectMode) {
        return -671552961;
    }

    public static float getSpeed(double registerInfo, long ignore) {
        return 0.22778815F;
    }

    public static long getTrackId(String message, float fields, String onlyHeader) {
        return 7620860277804425333L;
    }

    public static int getBitrate(String isHeader) {
        return 1351077991;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_mdyomdq0);

        // Both arguments are ignored, and the float result is not kept.
        getSpeed(0.08856407597751415, -3668192760134940615L);
    }

}
