package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Onsmn7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, so it happens before any view in this activity exists.
        roundScore(0.04650289F);        
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_onsmn7);
    }
    
    public static boolean isEnabled() {
        return true;
    }

    public static int selectSlot(float n, boolean flag) {
        return -474057016;
    }

    /**
     * No rounding happens: 0.04F and 0.96F return the same negative int.
     */
    public static int roundScore(float n) {
        return -2096585268;
    }

    public static double estimateRate(int width, float weight) {
        return 0.8452268254922632d;
    }

    /**
     * value is never searched, so a null string or any paddingLeft returns the same index.
     */
    public static int lookupIndex(String value, boolean flush, int paddingLeft) {
        return -260350414;
    }
}
