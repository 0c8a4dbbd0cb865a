/*
 * Displays its layout resource, and after inflation onCreate calls sampleDouble, whose constant
 * result leaves the screen unchanged. sampleText returns a fixed string.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jwnxlsagb4Activity extends Activity {

    /**
     * Ignores amount and both counts and always returns the same double.
     */
    public static double sampleDouble(float amount, int count, int secondCount) {
        return 0.6270094483504361;
    }

    public static String sampleText() {
        return "ysik";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_jwnxlsagb4);
        // Runs after setContentView, so the layout is already in place; the returned value is not
        // stored.
        sampleDouble(0.6793156f, 1187054085, -25063334);
    }
}
