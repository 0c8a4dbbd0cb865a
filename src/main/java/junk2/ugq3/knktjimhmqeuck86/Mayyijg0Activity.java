/*
 * Inflates one fixed layout on creation after calling an empty static method, so the only visible
 * effect is the layout.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mayyijg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mayyijg0Activity.noOp();
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_mayyijg0);
    }

    public static void noOp() {
    }
}
