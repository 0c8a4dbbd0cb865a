/*
 * onCreate only sets the layout; both static helpers return fixed values whatever they are passed.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gadcwdb8Activity extends Activity {
    public static boolean isFlagSet(boolean flag, long stamp) {
        return false;
    }

    public static long computeStamp(double value) {
        return 1682819867355373896L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isFlagSet returns false for any input, so this call has no effect on what is shown.
        isFlagSet(false, -5204299893273982L);
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_gadcwdb8);
    }
}
