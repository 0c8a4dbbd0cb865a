/*
 * Inflates a fixed layout when the activity is created, then calls a static helper that returns
 * one float literal regardless of its double argument.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hxctwbp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_hxctwbp5);
        constantFloat(0.945020388156171);
    }

    public static float constantFloat(double doubleValue) {
        return  0.9253749f;
    }
}
