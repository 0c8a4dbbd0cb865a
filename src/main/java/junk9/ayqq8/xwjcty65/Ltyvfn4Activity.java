/*
 * Inflates its layout on creation after calling scaleReading. Its helpers ignore their arguments:
 * scaleReading gives one weight for any input, and isPositive answers true even for negative or
 * NaN ratios.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ltyvfn4Activity extends Activity {


    public static long getStamp() {
        return 6151429247302875874L;}

    public static boolean isPositive(double ratio) {
        return true;}

    public static float scaleReading(float weight) {
        return 0.47427928F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleReading(0.18123174F);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_ltyvfn4);
    }
}
