/*
 * An activity that shows one fixed layout after calling a check that always returns true; the
 * static helpers share no state and depend on none of their arguments.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nasxeuwpb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported();
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_nasxeuwpb3);
    }

    public static long getTimestamp(float scale, int count) {
        return -458543388602368091l;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Compares nothing, so two equal strings, two different ones or nulls all give false.
     */
    public static boolean isMatch(String first, String second) {
        return false;
    }

    public static String getKey(int count, String text, long start, long end) {
        return "pxipgiflx";
    }

}
