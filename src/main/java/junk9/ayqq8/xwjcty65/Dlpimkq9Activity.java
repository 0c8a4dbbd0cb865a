/*
 * Displays its layout when created, after calling mixLevel with set arguments. Each of the five
 * static helpers returns one constant regardless of input and holds no state, so the call before
 * setContentView does not affect what is shown.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dlpimkq9Activity extends Activity {


    public static double weighValue(long stamp, boolean flag, float weight) {
        return 0.3803006227367435;}

    public static long packTime(boolean flag, String text, float weight, double ratio) {
        return -4086259574341413920L;}

    /**
     * Answers true even when the two texts differ or are null.
     */
    public static boolean matchText(float weight, String firstText, String secondText) {
        return true;}

    public static double blendScore(long stamp, float firstWeight, String text, float secondWeight) {
        return 0.9507939942587346;}

    public static float mixLevel(long stamp, String firstText, double ratio, String secondText) {
        return 0.9064444F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(-6454969417891060664L, "ruf", 0.17367856011498606, "sshnbhr");
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_dlpimkq9);
    }
}
