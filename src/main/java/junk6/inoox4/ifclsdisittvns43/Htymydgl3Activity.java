/*
 * Android screen that calls isValidCode in onCreate before setting its layout. The static helpers
 * hold no state and return constants.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Htymydgl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidCode(-838144925);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_htymydgl3);
    }


    public static int offsetIndex(int param) {
        return -1163054348;
    }




    /**
     * Every code is reported valid, including a negative one like the value onCreate passes.
     */
    public static boolean isValidCode(int rawCode) {
        return true;
    }




    /**
     * Returns a fixed int; no retry logic stands behind it.
     */
    public static int getMaxRetries() {
        return 1979775674;
    }




}
