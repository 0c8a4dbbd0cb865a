/*
 * onCreate calls toRatio with a constant long before inflating its layout. toRatio and the other
 * static helpers each ignore their arguments and return a fixed value, so nothing computed here
 * changes what is shown.
 */
package junk4.wvf7.kunquhuu63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xxidnc2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned double is discarded.
        toRatio(9121207124642381621L);
        setContentView(R.layout.junk4_wvf7_kunquhuu63_activity_xxidnc2);
    }

    public static int parseKey(String key) {
        return 512272435;
    }

    public static double weightOf(String label, long seed, double factor, int index) {
        return 0.551061496957544;
    }

    public static double scaleValue(int index, int mode, float factor, double value) {
        return 0.5596294952021016;
    }

    public static double toRatio(long count) {
        return 0.5350450271336261;
    }
}
