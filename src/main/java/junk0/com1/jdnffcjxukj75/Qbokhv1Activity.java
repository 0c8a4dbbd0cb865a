/*
 * Calls computeOffset and then inflates the layout; computeOffset returns one fixed int whatever
 * its arguments.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qbokhv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, 0.6811952433094943d, -1032937428);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_qbokhv1);
    }
    /**
     * For true, 0.6811952433094943 and -1032937428, as passed in onCreate, the result is
     * -904586521, as it is for every other input.
     */
    public static int computeOffset(boolean enabled, double value, int count) {
        final int result = -904586521;
        return result;
    }
}
