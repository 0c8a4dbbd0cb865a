/*
 * Shows its layout on creation after calling applyFlag. The helpers either have empty bodies
 * (applyFlag, reset) or return a constant whatever their arguments, so no flag or ratio is stored
 * anywhere.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fcssgld6Activity extends Activity {


    public static void applyFlag(double ratio, boolean flag) {}

    public static void reset() {}

    public static int selectCode(boolean flag, String text, double ratio, int index) {
        return 1351954681;}

    public static String labelFor(int firstIndex, long stamp, int secondIndex) {
        return "gul";}

    /**
     * Does not parse its text: any string, including null, gives the same weight.
     */
    public static float parseWeight(String text) {
        return 0.12514538F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(0.3021055207581492, true);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_fcssgld6);
    }
}
