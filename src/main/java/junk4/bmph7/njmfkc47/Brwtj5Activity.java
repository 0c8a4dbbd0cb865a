/*
 * Calls a static helper and then sets a fixed layout in onCreate; whatever arguments the helpers
 * take, they always return literals.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Brwtj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble(0.09544641f, "ylh", -634260610, false);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_brwtj5);

    }

    public static float constantFloat() {
        float result;
              result =  0.29618615f;
        return result;
    }

    public static int constantInt() {
        int result;
            result = -922435700;
        return result;
    }

    /**
     * A null text or any flag gives the same double, since none of the parameters is read.
     */
    public static double constantDouble(float floatValue, String text, int intValue, boolean flag) {
        double result;
               result = 0.49940405531061205;
        return result;
    }
}
