/*
 * Inflates a fixed layout and then calls one static helper in onCreate. The helpers have no fields
 * or side effects, so each call returns the same literal no matter what arguments or call order
 * are used.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dgkeufmf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_dgkeufmf4);
        constantTrue(1101262207, "effaatocw");
    }

    /**
     * Null text causes no failure because the argument is never touched.
     */
    public static boolean constantTrueForText(String text, long longValue, long otherLong) {
        boolean result;
                result = true;
        return result;
    }

    public static float constantFloat() {
        float result;
              result =  0.7974997f;
        return result;
    }

    public static boolean constantFalse(float floatValue, boolean flag, long longValue) {
        boolean result;
                result = false;
        return result;
    }

    public static boolean constantTrue(int intValue, String text) {
        boolean result;
                result = true;
        return result;
    }

    /**
     * Always returns the same literal string for any long.
     */
    public static String constantString(long longValue) {
        String result;
               result = "jwuqqikwvk";
        return result;
    }
}
