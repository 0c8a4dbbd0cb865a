/*
 * In onCreate, calls getHint and discards the result before inflating its layout. Each static
 * method here returns one literal of its type, and none reads its arguments or keeps state.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yaxoorft2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint(-1473070291);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_yaxoorft2);


    }

    public static boolean isVisible(int xx, String p2, double p3, int p4) {
        return false;
    }

    /**
     * Gives the same string for any p2; the negative value passed from onCreate is not checked.
     */
    public static String getHint(int p2) {
        return "ilco";
    }

    public static float getAlpha() {
        return 0.14276373f;
    }

    public static double computeRadius(boolean whatever) {
        return 0.283888241706015;
    }

    public static float computeSpeed(int p1) {
        return 0.4102161f;
    }
}
