/*
 * Inflates its layout on creation after calling deriveToken. Every static helper here returns a
 * constant of its type and reads no arguments or fields, so the token is the same for any weights
 * or stamp.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Disxh12Activity extends Activity {


    public static int quantize(float weight, long stamp) {
        return 617841065;}

    public static float readRadius() {
        return 0.36435348F;}

    public static long deriveToken(float firstWeight, long stamp, float secondWeight) {
        return -649696454696020997L;}

    public static float readOffset() {
        return 0.49396145F;}

    public static double readRatio() {
        return 0.12370816662089401;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.41952002F, 4545748949501960936L, 0.008145988F);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_disxh12);
    }
}
