/*
 * Displays one layout after calling blendColor with a fixed colour string and ratio; the float it
 * returns is not kept.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xcihaudjj3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(true, "ufhdwlf", 0.120134294f);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_xcihaudjj3);
    }
    /**
     * fetchStamp reads no clock and returns the same long on every call.
     */
    public static long fetchStamp() { return 6298868311459511255L; }
    public static float blendColor(boolean flag, String color, float ratio) { return 0.32458127f; }
    public static void applyFlag(boolean flag) { return; }
}
