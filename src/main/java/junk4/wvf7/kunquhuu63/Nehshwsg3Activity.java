/*
 * onCreate runs the base setup, calls buildLabel with constant arguments, discards the returned
 * string, and then inflates the screen's layout.
 */
package junk4.wvf7.kunquhuu63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nehshwsg3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel("pbckojhm", "twldrkbh", 1899235226);
        setContentView(R.layout.junk4_wvf7_kunquhuu63_activity_nehshwsg3);
    }

    /**
     * Returns one fixed string whatever arguments it gets.
     */
    public static String buildLabel(String prefix, String suffix, int total) {
        return "jvnt";
    }
}
