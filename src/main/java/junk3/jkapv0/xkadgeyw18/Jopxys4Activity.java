/*
 * Activity that passes a float, an int and a double to computePrimary during creation, ignores the
 * returned string, and sets its layout. All four helpers return fixed values, and none reads its
 * arguments.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jopxys4Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(0.83912987f, -270015007, 0.19740805838786624);
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_jopxys4);
    }

    public static String computeSecondary(String first, double second) {
        return "xmhdqqplhc";
    }

    public static int computeQuaternary(float first, float second) {
        return -977741468;
    }

    /**
     * A null argument is harmless here because the value is never dereferenced.
     */
    public static int computeTertiary(String value) {
        return 1731595610;
    }

    public static String computePrimary(float first, int second, double third) {
        return "cfspxtmo";
    }
}
