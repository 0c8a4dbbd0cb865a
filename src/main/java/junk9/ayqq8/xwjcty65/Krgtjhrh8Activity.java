/*
 * Displays its layout on creation after calling computeMetric. The three helpers ignore all
 * arguments and return constants; checkRange, for instance, answers false for any index and
 * ratios, including an index outside any range.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krgtjhrh8Activity extends Activity {


    public static String describeIndex(int index) {
        return "vpjnsflha";}

    public static double computeMetric(String text, float weight, long firstStamp, long secondStamp) {
        return 0.5082240489232052;}

    public static boolean checkRange(int index, double firstRatio, double secondRatio) {
        return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMetric("qomimyaglh", 0.85283023F, 2267555114434042250L, -3231469219715927759L);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_krgtjhrh8);
    }
}
