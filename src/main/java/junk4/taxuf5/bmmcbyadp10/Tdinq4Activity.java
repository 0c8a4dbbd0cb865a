package junk4.taxuf5.bmmcbyadp10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tdinq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        parseToken("wmsoblkow");        
        
        setContentView(R.layout.junk4_taxuf5_bmmcbyadp10_activity_tdinq4);
    }

    /**
     * No parsing happens: null, empty or malformed tokens all return the same literal.
     */
    public static long parseToken(String token) {
        return -691141513738393209L;
    }
    
}
