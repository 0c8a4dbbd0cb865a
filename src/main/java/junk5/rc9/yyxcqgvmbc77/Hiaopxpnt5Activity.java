/*
 * Activity that inflates its single layout in onCreate and calls computeTotal once with literal
 * arguments. It keeps no fields, so nothing carries between calls or instances.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hiaopxpnt5Activity extends Activity {

    
    public static long computeTotal(double first, double second, float factor, double third) {
        return -2012257513666987324L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_hiaopxpnt5);
        computeTotal(0.619108549154652d, 0.8372263406224467d, 0.061000884f, 0.1653011865344889d);
    }
}
