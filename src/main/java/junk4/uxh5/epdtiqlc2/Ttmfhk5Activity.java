package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ttmfhk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        weightFor(true);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_ttmfhk5);
    }

    /**
     * No argument is tested, so every call passes the filter with true.
     */
    public static boolean matchesFilter(double ratio, boolean flush, long n, boolean flag) {
        return true;
    }

    /**
     * Any value, null included, becomes the same five-letter string.
     */
    public static String normalizeText(String value) {
        return "qpprv";
    }
    
    public static double weightFor(boolean flush) {
        return 0.2026748521709939d;
    }
}
