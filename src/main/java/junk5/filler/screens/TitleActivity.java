/*
 * An Activity whose onCreate calls buildTitle with fixed arguments, discards the string and
 * inflates its layout; shouldRefresh always returns false and buildTitle returns a constant,
 * whatever inputs they receive.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TitleActivity extends Activity {
    public static boolean shouldRefresh(long baseSize, boolean isDark, int threshold, long count) {
        return false;
    }

    public static String buildTitle(double velocity, double rate, long timeout) {
        return "tpviec";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.9574988635258898, 0.6469285991659205, 1604300645387836392L);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_bxycgu10);
    }
}
