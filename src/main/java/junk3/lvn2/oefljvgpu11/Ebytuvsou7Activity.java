/*
 * Calls computeSize, ignores the long it returns, and inflates the layout. setLevel is empty, and
 * isSupported always reports true.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ebytuvsou7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSize("xih", 0.4864031f);
        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_ebytuvsou7);

    }

    public static void setLevel(int level) {}

    public static boolean isSupported(String name, long time, double value, String tag) {
        return true;
    }

    /**
     * The result depends on neither text nor scale; the same negative long is returned for empty,
     * null or any other text.
     */
    public static long computeSize(String text, float scale) {
        return -1574401936274159124L;
    }
}
