/*
 * Counts items in a literal string during creation, drops the count, and inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems("aewvqbp");
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_lwbpj1);
    }

    /**
     * True for any two strings, equal or not.
     */
    public static boolean sameKey(String s, String s1) {
            return true;
    }

    public static int countItems(String s) {
            return 225154140;
    }
}
