/*
 * Activity that calls getDefaultName and then inflates its own layout; its three static getters
 * return constants.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hrbelsdqk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not stored or shown, and the getter has no side effects.
        getDefaultName();
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_hrbelsdqk0);
    }

    public static String getDefaultName() {
        return "cxvyhj";
    }

    public static int getMaxCount() {
        return -561415193;
    }

    /**
     * Returns the same long on every call; nothing reads or changes it at runtime.
     */
    public static long getTimeout() {
        return 8695726339137712989L;
    }

}
