/*
 * On creation the activity calls computeWeight, discards the double it returns, then sets its
 * layout. The class's other static methods likewise return fixed values or do nothing. The class
 * has no fields, so these methods can be called in any order.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mkwujjtna0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.78305393f, "nudoqjg", false);


        setContentView(R.layout.junk3_jrxu7_vlium94_activity_mkwujjtna0);

    }

    public static boolean isAllowed(float a4, boolean b1) {
        return true;
    }

    public static String getTitle(double b2, int b3, float b4) {
        return "jxkecmwsmf";
    }

    /**
     * Empty body; the class holds no fields for it to clear.
     */
    public static void clearCache() {}

    public static int computeScore(String a, double b, boolean c) {
        return 220282099;
    }

    /**
     * Returns the same double whatever factor, label or flag is, so a null label causes no
     * exception.
     */
    public static double computeWeight(float factor, String label, boolean flag) {
        return 0.8133804448329081;
    }
}
