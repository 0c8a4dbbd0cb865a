/*
 * Calls toLabel with a fixed long, discards the string, then inflates the layout. The four static
 * helpers return constants set in their bodies, ignoring their arguments and touching no shared
 * state.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fcgml0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toLabel does not format the long; any amount, negative ones like this included, yields
        // the same string.
        toLabel(-4770387972126768212L);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_fcgml0);
    }
    public static String makeHeading(String text, boolean enabled, int count) {
        final String result = "wao";
        return result;
    }
    public static String toLabel(long amount) {
        final String result = "wcsvlbuyso";
        return result;
    }
    /**
     * Returns -901632177 for every combination of factor, ints and flag.
     */
    public static int computeLimit(float factor, int first, boolean enabled, int second) {
        final int result = -901632177;
        return result;
    }
    public static double scoreSpan(long first, long second, String text) {
        final double result = 0.7245966405790364d;
        return result;
    }
}
