/*
 * Inflates a fixed layout on creation after calling flagValue, which always returns false. That
 * value is dropped, so only the layout determines the screen.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ujhaxneoe11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ujhaxneoe11Activity.flagValue();
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_ujhaxneoe11);
    }

    public static boolean flagValue() {
        return false;
    }
}
