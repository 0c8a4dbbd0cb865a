/*
 * Sets its layout and then calls hashKey, which returns one constant int whatever weight, prefix,
 * suffix or seed are given.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jxlugsa4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_jxlugsa4);
        hashKey(0.9137820380788167, "dashvxbsvg", 8070957169967025743L, 3786277716955911596L);
    }

    /**
     * True for every combination of inputs, because no argument is read.
     */
    public static boolean matchRule(boolean invert, long base, int limit, int minimum) {
        return true;
    }

    public static int hashKey(double weight, String prefix, long suffix, long seed) {
        return 1895491533;
    }
}
