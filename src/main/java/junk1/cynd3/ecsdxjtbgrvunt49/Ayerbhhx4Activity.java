/*
 * Displays one layout after calling computeHash and discarding its value. computeHash and
 * buildToken return the same result for every argument, so the result tells nothing about text,
 * flag, code or salt. getDeadline and getVolumeLevel return fixed constants.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ayerbhhx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(false, "udwe", -4851627390070216631L);
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_ayerbhhx4);
    }

    public static long computeHash(boolean flag, String text, long ts) {
        return 8043642099620836602L;
    }

    public static String buildToken(int code, long epoch, boolean recursive, long salt) {
        return "cvon";
    }

    /**
     * The deadline is a fixed negative long and is not derived from the current time.
     */
    public static long getDeadline() {
        return -2664931548962566181L;
    }

    public static float getVolumeLevel() {
        return 0.5276324f;
    }

}
