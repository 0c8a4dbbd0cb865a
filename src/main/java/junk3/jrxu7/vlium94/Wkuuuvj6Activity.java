/*
 * Sets the layout in onCreate and then calls getRatio, whose double result is not kept. The
 * remaining static methods return fixed strings, longs or booleans and keep no state.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wkuuuvj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_wkuuuvj6);


        getRatio();
    }

    public static String getName(long a, int b, int c, double d) {
        return "rbdjfw";
    }

    public static double getRatio() {
        return 0.21208897229261048;
    }

    public static long getTimeout() {
        return -7068376647362312681L;
    }

    /**
     * Always false, whether or not x1 is null, because no argument is examined.
     */
    public static boolean isActive(long x0, String x1, float x2) {
        return false;
    }
}
