/*
 * Shows its layout on creation after calling scaleTicks. Each static helper returns the same
 * constant for every input and keeps no state, so the order of calls does not matter.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Focrwt2Activity extends Activity {


    public static int countSteps(boolean flag, double ratio, float weight) {
        return 2126176997;}

    public static long scaleTicks(long stamp, double ratio, boolean flag) {
        return 4832310855168702730L;}

    public static String getTitleText() {
        return "rqcwko";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTicks(-3924233138376906348L, 0.2904339820022087, true);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_focrwt2);
    }
}
