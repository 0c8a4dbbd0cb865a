/*
 * onCreate passes a flag and a string to configureFlag, which is empty, and then inflates its
 * layout. The class has no fields, so resetState and configureFlag change nothing.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ljfseu7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureFlag(true, "sbbhhxpms");
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_ljfseu7);
    }

    public static float getThreshold() {
        return 0.49949318F;
    }

    public static void resetState() {
    }

    /**
     * The value and the three strings are ignored; the same long is returned.
     */
    public static long resolveId(double value, String first, String second, String third) {
        return 4177936210776833435L;
    }

    /**
     * Always false, whatever timeout is.
     */
    public static boolean isReady(float timeout) {
        return false;
    }

    public static void configureFlag(boolean flag, String seed) {
    }
}
