package junk4.taxuf5.bmmcbyadp10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mxaftks2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeRatio("uosdxkrccw", 0.79008305F, 604633971, 0.31312132F);        
        
        setContentView(R.layout.junk4_taxuf5_bmmcbyadp10_activity_mxaftks2);
    }

    /**
     * Never touches data, so a null or empty string is accepted and gives the same float.
     */
    public static float computeRatio(String data, float n, int limit, float base) {
        return 0.44883305F;
    }
}
