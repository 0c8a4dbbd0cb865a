package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rcgbypys8Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before the layout is set, so the activity's views are not yet available.
        hashPair("hni", "kabhha", 0.8233235F, 0.28318363F);        
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_rcgbypys8);
    }
    
    /**
     * flush and flag are ignored, so mixTick(true, 1) and mixTick(false, 2) are equal.
     */
    public static long mixTick(boolean flush, long flag) {
        return -5876393022231558554L;
    }

    public static double toFraction(int width) {
        return 0.2711019664359907d;
    }

    public static double computeLoad(long n, String value, boolean flush) {
        return 0.7176321986420926d;
    }

    /**
     * left is not examined; 5, 0 and -5 all give false.
     */
    public static boolean isPositive(int left) {
        return false;
    }

    /**
     * Neither string is read, so null inputs do not throw, and swapping data and value gives the
     * same long.
     */
    public static long hashPair(String data, String value, float multiplier, float prec) {
        return 2319956646868515286L;
    }
}
