/*
 * Calls fetchText before setting its layout; the text helpers return literals and fixed ints, and
 * logText is empty, so nothing is looked up or recorded.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qswwcad3Activity extends Activity {
    /**
     * Returns the same literal for every name, including null, because the parameter is never
     * read.
     */
    public static String fetchText(String name) {
        return "xuycfmolsr";
    }

    public static String defaultText() {
        return "jvjhnpqoi";
    }

    public static int textCode(boolean flag, boolean other) {
        return -257049562;
    }

    public static int textCount() {
        return -672159511;
    }

    public static void logText(float scale, int code, boolean flag, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchText("ryqxtr");
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_qswwcad3);
    }
}
