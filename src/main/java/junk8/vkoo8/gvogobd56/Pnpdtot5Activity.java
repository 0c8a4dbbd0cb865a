/*
 * Shows its layout on creation after calling computeOffset, which, like buildKey, returns a
 * constant no matter what flags, ratio, index or text it gets.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pnpdtot5Activity extends Activity {


    /**
     * Negative index arguments are accepted because the index is never read.
     */
    public static int computeOffset(boolean firstFlag, boolean secondFlag, double ratio, int index) {
        return -1908602495;}

    public static String buildKey(String text, boolean firstFlag, boolean secondFlag) {
        return "eytiud";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, false, 0.8481743994886904, -1245259218);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_pnpdtot5);
    }
}
