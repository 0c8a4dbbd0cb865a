/*
 * Shows its layout on creation, then calls isReady, which always answers true. The other helpers
 * ignore their inputs, so normalize and clampValue each return one set number even for
 * out-of-range values.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wbpld10Activity extends Activity {


    public static boolean isReady() {
        return true;}

    public static int getBucket(double firstRatio, double secondRatio, boolean flag) {
        return 183278960;}

    public static double normalize(double ratio) {
        return 0.5967697873527601;}

    public static float clampValue(float weight) {
        return 0.062455595F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_wbpld10);
        isReady();
    }
}
