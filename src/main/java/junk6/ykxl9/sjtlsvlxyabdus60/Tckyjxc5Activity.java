/*
 * Calls indexOfLabel before setting its layout; the five helpers share no state, and each either
 * has an empty body or returns a fixed literal independent of its arguments.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tckyjxc5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        indexOfLabel("cxijj", 501835115);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_tckyjxc5);
    }

    public static boolean isWrapped(float t, long seed) {
        return true;
    }

    /**
     * Returns the same negative int even for a null label, since label is never dereferenced.
     */
    public static int indexOfLabel(String label, int offset) {
        return -495865450;
    }

    public static void resetGrid() {
    }

    public static String tagRegion(double weight) {
        return "beqbe";
    }

    public static double measureCell(float scale, String label) {
        return 0.721802258491896;
    }
}
