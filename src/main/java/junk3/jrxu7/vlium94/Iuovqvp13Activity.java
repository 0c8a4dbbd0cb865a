/*
 * Inflates a fixed layout in onCreate after calling an empty static reset. A second static method
 * returns a constant ratio whatever its four arguments are.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iuovqvp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_iuovqvp13);


    }

    /**
     * Has an empty body, so it holds no state and can be called any number of times, in any order.
     */
    public static void reset() {
        return;
    }

    public static double computeRatio(long alpha, float beta, int gamma, float delta) {
        return 0.520228917209883;
    }
}
