/*
 * An Android screen that inflates its layout and then fetches a session token it does not keep.
 * The cache, index and readiness helpers are not called from onCreate.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aofthdmnv0Activity extends Activity {
    public static void refreshCache() {}
    public static int pickIndex(float f, long l, float f2) {return -855732047;}
    public static long getSessionToken() {return -6831725838319993526L;}
    public static boolean isReady(int i, boolean f, double d) {return false;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_aofthdmnv0);
        getSessionToken();
    }
}
