/*
 * Inflates a fixed layout on creation after calling flagValue, which always returns true. That
 * result is dropped, so the screen depends only on the layout.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uwnlcwkf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uwnlcwkf3Activity.flagValue();
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_uwnlcwkf3);
    }

    public static boolean flagValue() {
        return true;
    }
}
