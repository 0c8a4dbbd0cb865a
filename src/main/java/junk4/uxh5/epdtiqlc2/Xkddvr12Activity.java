package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xkddvr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, so no view exists when the lookup is made.
        indexFor(0.24308479F, "htbibjghcq");
                 
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_xkddvr12);
    }
    
    public static double gaugeRatio(boolean flush, int requestCode, boolean debug) {
        return 0.3781031985125992d;
    }

    /**
     * None of the flags or numbers affects the result; strict true and strict false return the
     * same count.
     */
    public static int bucketCount(boolean debug, boolean strict, int requestCode, double ratio) {
        return 1660390879;
    }

    /**
     * The string parameter size is never read, so null is accepted and every value gives one
     * index.
     */
    public static int indexFor(float value, String size) {
        return -389115335;
    }
    
    /**
     * The body is empty, so nothing syncs for any version, multiplier, requestCode or precision.
     */
    public static void triggerSync(long version, float multiplier, int requestCode, int precision) {
        
    }

    /**
     * There is no queue to drain, and the call returns at once.
     */
    public static void flushQueue() {
        
    }

}
