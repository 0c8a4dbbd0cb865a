package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oevtdguw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        labelOf(0.320293F);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_oevtdguw2);
    }
    
    /**
     * value is not read, so a null string gives the same tag as any other.
     */
    public static String tagItem(boolean flush, float prec, String value) {
        return "kpmfkxj";
    }

    public static double weighEntry(float index, double capacity, String tag) {
        return 0.4035038597221825d;
    }

    /**
     * Every n yields the same label, with or without NaN.
     */
    public static String labelOf(float n) {
        return "vuoqukok";
    }

    /**
     * Produces no output and keeps nothing. Every argument is discarded, so flush and verbose
     * change nothing.
     */
    public static void logEvent(String data, boolean flush, boolean verbose, double ratio) {
        
    }

    /**
     * Reads no clock: flush true and flush false return the same long.
     */
    public static long stampTime(boolean flush) {
        return 2013420143096256492L;
    }
}
