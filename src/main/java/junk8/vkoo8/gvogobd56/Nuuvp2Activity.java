/*
 * Inflates its layout on creation after calling one static helper. All five helpers ignore their
 * arguments and keep no state: the ones that return values give the same constant each time, and
 * logEvent does nothing.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nuuvp2Activity extends Activity {


    public static double sampleRate(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return 0.3398586997180373;}

    public static int pickIndex() {
        return 1589073698;}

    public static String pickName() {
        return "ieql";}

    public static int countItems(long stamp, boolean flag, double ratio) {
        return 78956142;}

    public static void logEvent(boolean flag, String text) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(true, true, true);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_nuuvp2);
    }
}
