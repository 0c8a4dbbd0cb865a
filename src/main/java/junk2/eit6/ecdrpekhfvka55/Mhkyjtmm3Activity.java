/*
 * Shows one fixed layout after testing a literal key and ratio with matchesPair and discarding the
 * answer; the remaining helpers return constants or do nothing.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mhkyjtmm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair(-1532204049722427028L, 0.19824839F);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_mhkyjtmm3);
    }

    public static String titleText() {
        return "bdqta";
    }

    public static float ceilingValue() {
        return 0.8833323F;
    }

    /**
     * The result does not include text or weight.
     */
    public static String mergeText(String text, double weight) {
        return "wvrfayou";
    }

    /**
     * Always false, whatever key and ratio are.
     */
    public static boolean matchesPair(long key, float ratio) {
        return false;
    }

    public static void emitSignal(float strength){ }
}
