/*
 * Shows one fixed layout. Before inflating it, onCreate calls getSeed, which always returns the
 * same long constant.
 */
package junk4.taxuf5.bmmcbyadp10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gvvaolqj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getSeed();
        
        setContentView(R.layout.junk4_taxuf5_bmmcbyadp10_activity_gvvaolqj1);
    }
        
    /**
     * Takes no input and returns one literal, so every caller gets an identical value.
     */
    public static long getSeed() {
        return -3689851699932901489L;
    }
}
