/*
 * Inflates a fixed layout on creation after calling textValue, whose result is dropped. The
 * helpers that take no arguments each return a fixed value.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jkjtcvqp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jkjtcvqp3Activity.textValue(64835647, "stfcstnsm");
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_jkjtcvqp3);
    }

    public static boolean flagValue() {
        return true;
    }
    public static int intValue() {
        return 1423484349;
    }
    public static long longValue() {
        return -5896765809136074345l;
    }
    /**
     * Returns the same string whatever count and text are given, so the arguments passed in
     * onCreate do not shape the result.
     */
    public static String textValue(int count, String text) {
        return "jkbgbfhqiq";
    }
}
