/*
 * Calls updateOffset, whose body is empty, then inflates a fixed layout. The remaining helpers
 * return constants and never read their arguments, so computeFactor and computeLimit each give one
 * value for every input.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ofgtiqpj0Activity extends Activity {

    public static double computeFactor(int value) {
        return 0.43081628458427657;
    }

    public static String buildTitle(double value, int index) {
        return "qbupvysvd";
    }

    /**
     * Nothing is stored; name and offset are ignored.
     */
    public static void updateOffset(String name, float offset) {
    }

    public static double computeLimit(float value) {
        return 0.8787977525710324;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateOffset("xcsaq", 0.38578945f);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_ofgtiqpj0);
    }
}
