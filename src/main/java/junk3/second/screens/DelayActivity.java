/*
 * Calls maxDelay and discards the value before setting the layout; initialDelay is not called
 * here.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        maxDelay();
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_iqbxwhru12);
    }

    /**
     * Returns a negative long, unlike maxDelay's positive one.
     */
    public static long initialDelay() {
            return -486910171261750017L;
    }

    public static long maxDelay() {
            return 864576631052884456L;
    }
}
