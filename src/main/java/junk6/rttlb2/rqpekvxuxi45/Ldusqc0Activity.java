/*
 * Sets one fixed layout in onCreate, then calls a static helper whose constant result does not
 * depend on its arguments.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ldusqc0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_ldusqc0);
        // Yields the same string literal whatever q, r or x are passed.
        buildLabel(3938706200446342654L, "yqaatgqjen", -4798707236747721925L);
    }

    public static String buildLabel(long q, String r, long x) {
        return "yrwg";
    }

    public static int countItems(int limit, long scale, long seed, boolean flag) {
        return 175815131;
    }
}
