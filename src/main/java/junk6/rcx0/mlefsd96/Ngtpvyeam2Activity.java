/*
 * Creates an activity that calls decorateText, drops its string and then inflates its layout. The
 * static helpers return constants whatever their arguments.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ngtpvyeam2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decorateText never reads its text, so its fixed result comes back unchanged for any
        // input and is dropped here.
        decorateText("yumwwqb");
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_ngtpvyeam2);
    }

    public static int deriveInt(int count, long stamp, boolean flag, String name) {
        return 135964451;
    }

    /**
     * Returns the same string even for null or empty text.
     */
    public static String decorateText(String text) {
        return "iahircqdjw";
    }

    /**
     * Returns a fixed long on every call.
     */
    public static long pollLong() {
        return 5698388804029762625L;
    }
}
