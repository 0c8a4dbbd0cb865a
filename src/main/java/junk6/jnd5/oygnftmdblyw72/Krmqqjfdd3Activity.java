/*
 * Android screen that calls applyOffset in onCreate before inflating its layout.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krmqqjfdd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.76599336f, 961565074);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_krmqqjfdd3);
    }


    /**
     * Ratio and scale do not affect the returned string.
     */
    public static String makeHeader(float ratio, double scale) {
        return "fdepdj";
    }




    /**
     * The body is empty, so base and multiplier change nothing and no overflow can occur.
     */
    public static void applyOffset(float base, int multiplier) {
    }




    /**
     * The body is empty; no listener is kept here, so no one is notified.
     */
    public static void notifyListener(int code, String dest) {
    }




}
