/*
 * Sets a fixed layout in onCreate and does nothing else. None of the static helpers is called from
 * here, and each returns a constant without reading its arguments.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Snnae0Activity extends Activity {

    public static boolean isEnabled(long id, double value) {
        return false;
    }

    public static double readRate() {
        return 0.7167910270438269;
    }

    /**
     * The body is empty, so no setting is stored and any argument is accepted, including a null
     * name.
     */
    public static void applySetting(boolean enabled, int level, String name) {
    }

    public static float convertValue(double value) {
        return 0.7168718f;
    }

    /**
     * Returns the same string whether upperCase is true or false.
     */
    public static String formatName(boolean upperCase, long id) {
        return "cha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_snnae0);
    }
}
