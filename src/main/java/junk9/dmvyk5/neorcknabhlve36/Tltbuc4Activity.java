/*
 * Loads its layout first and only then calls tagFor; every static lookup here returns a constant
 * whatever token, flag or seed it gets.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tltbuc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_tltbuc4);
        tagFor(-2227733493599240704L, 423120934);
    }

    /**
     * Returns the same string whatever token and max are, so max puts no limit on the length.
     */
    public static String tagFor(long token, int max) {
        return "iohgnx";
    }
    public static int priorityFor(long token, boolean flag) {
        return -236475892;
    }

    public static String hintFor(boolean flag, String seed, boolean sign) {
        return "aux";
    }

    /**
     * The sign flag has no effect on the timeout returned.
     */
    public static long timeoutFor(boolean sign) {
        return 7710955430337884716L;
    }

    public static int maxRetries() {
        return 627814170;
    }


}
