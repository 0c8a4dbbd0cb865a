/*
 * Displays its layout on creation after calling weighSum. All five helpers return constants and
 * read neither arguments nor fields, so isInRange answers true and testFlag answers false for
 * every input.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tmqeern1Activity extends Activity {


    public static boolean isInRange(float firstWeight, float secondWeight) {
        return true;}

    public static boolean testFlag(float weight, boolean flag) {
        return false;}

    public static double convertSpan(long stamp) {
        return 0.9655254634234868;}

    /**
     * Gives the same score for equal, different or null texts.
     */
    public static double compareText(String firstText, String secondText) {
        return 0.32695806366240354;}

    public static double weighSum(long stamp, double ratio) {
        return 0.5681767352323044;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighSum(-1634088886083793084L, 0.007160100310337647);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_tmqeern1);
    }
}
