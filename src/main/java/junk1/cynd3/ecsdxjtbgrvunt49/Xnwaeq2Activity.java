/*
 * Inflates one layout, then calls shouldRepeat, which returns true for both values of enabled.
 * onCreate ignores the result.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xnwaeq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_xnwaeq2);
        shouldRepeat(true);
    }

    public static boolean shouldRepeat(boolean enabled) {
        return true;
    }

}
