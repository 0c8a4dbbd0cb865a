/*
 * Displays its layout on creation after calling notifyTick, whose body is empty. The other helpers
 * return constants, so nextId yields the same id on every call and buildName ignores its index,
 * ratio and text.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yevmdnsvw3Activity extends Activity {


    public static long nextId(int firstIndex, String text, int secondIndex, int thirdIndex) {
        return -3107729511508859541L;}

    public static String getPrefix() {
        return "txrxaem";}

    public static String buildName(int index, double ratio, String text) {
        return "idovaa";}

    public static void notifyTick(long stamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyTick(4715934865870324152L);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_yevmdnsvw3);
    }
}
