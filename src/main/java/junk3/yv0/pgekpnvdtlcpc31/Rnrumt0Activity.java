/*
 * Calls a static helper before setting a fixed layout in onCreate. The helpers keep no state and
 * return literals, so the large long arguments passed at creation have no effect on any result.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rnrumt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(-3957973009899525410l, 3994682260651206707l);
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_rnrumt0);

    }

    public static String constantString() {
        String result;
               result = "cgrlcx";
        return result;
    }

    /**
     * Ignores both longs; no arithmetic is done on them, so no overflow can occur.
     */
    public static long constantLong(long longValue, long otherLong) {
        long result;
                result = 4548184601523774825l;
        return result;
    }

    public static float constantFloat(long longValue, double doubleValue) {
        float result;
              result =  0.5082363f;
        return result;
    }

    /**
     * Null strings are accepted because they are never dereferenced.
     */
    public static boolean constantTrueForTexts(String text, int intValue, String otherText) {
        boolean result;
                result = true;
        return result;
    }

    public static boolean constantTrue() {
        boolean result;
                result = true;
        return result;
    }
}
