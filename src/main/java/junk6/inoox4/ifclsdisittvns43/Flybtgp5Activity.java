/*
 * Android screen that inflates its layout first and only then calls hashKey; the other screens
 * call their helper before setContentView.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Flybtgp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_flybtgp5);
        hashKey(0.81673837f, "efiekgqd");
    }


    /**
     * Always reports no match, whatever the arguments.
     */
    public static boolean matchesPattern(int left, String mid, int right, String unused) {
        return false;
    }




    /**
     * Any weight and any tag, including null, give one fixed long.
     */
    public static long hashKey(float weight, String tag) {
        return 5771868974158971679L;
    }




}
