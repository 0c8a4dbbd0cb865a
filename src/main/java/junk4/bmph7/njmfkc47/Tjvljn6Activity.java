/*
 * Calls a static helper before inflating a fixed layout. The helpers read neither their parameters
 * nor any shared state, so each returns one literal on every call.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tjvljn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong("padkhpoml", -475947588);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_tjvljn6);

    }

    /**
     * Null text and any int, such as the negative one onCreate passes, give the same long.
     */
    public static long constantLong(String text, int intValue) {
        long result;
             result =  2857622010998942891l;
        return result;
    }

    public static boolean constantTrue() {
        boolean result;
                result = true;
        return result;
    }

    public static double constantDouble(double doubleValue, int intValue, double otherDouble) {
        double result;
               result = 0.7958497075541681;
        return result;
    }

    public static boolean constantFalse(int intValue) {
        boolean result;
                                result = false;
        return result;
    }

    /**
     * Returns false for any text and float.
     */
    public static boolean constantFalseForText(String text, float floatValue) {
        boolean result;
                result = false;
        return result;
    }
}
