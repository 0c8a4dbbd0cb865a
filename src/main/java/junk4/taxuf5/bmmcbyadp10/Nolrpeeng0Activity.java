package junk4.taxuf5.bmmcbyadp10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nolrpeeng0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toTicks(0.22740540839074752d, true);        
        
        setContentView(R.layout.junk4_taxuf5_bmmcbyadp10_activity_nolrpeeng0);
    }
    
    public static int quantizeLevel(float value) {
        return 1997502173;
    }

    /**
     * Neither value nor flag is read; the long literal is returned unchanged.
     */
    public static long toTicks(double value, boolean flag) {
        return 5172760838057429959L;
    }

    /**
     * Any ticks value, including one returned by toTicks, maps to the same short string.
     */
    public static String describeDuration(long ticks) {
        return "kok";
    }
}
