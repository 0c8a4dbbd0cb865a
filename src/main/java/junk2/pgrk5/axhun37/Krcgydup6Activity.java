/*
 * An Android screen that reads a maximum-size value, ignores it, and then inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krcgydup6Activity extends Activity {
    public static boolean shouldRetry(float f, boolean f2) {return false;}
    /**
     * The value returned is negative.
     */
    public static int getMaxSize() {return -1832878215;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getMaxSize();
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_krcgydup6);
    }
}
