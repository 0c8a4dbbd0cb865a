/*
 * Inflates its layout on creation after calling storeEntry, whose body is empty, so nothing is
 * kept. The remaining helpers return constants and ignore their inputs.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fdgnkod0Activity extends Activity {


    public static float readGain() {
        return 0.19284761F;}

    public static boolean isClosed() {
        return false;}

    public static void storeEntry(String text, double ratio, long stamp) {}

    /**
     * The result does not depend on the stamp, text or ratio.
     */
    public static long sumStamp(long stamp, String text, double ratio) {
        return -2644754329216217734L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("lyqmegedwe", 0.6683824780862662, 2172362015794324617L);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_fdgnkod0);
    }
}
