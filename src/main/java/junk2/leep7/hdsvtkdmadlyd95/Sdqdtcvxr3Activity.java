/*
 * An Android screen that calls buildTitle in onCreate and then sets its layout; each static helper
 * returns one fixed value and depends on no state.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sdqdtcvxr3Activity extends Activity {
    public static String buildTitle(int count, double ratio, String label) {
        return "whrty";
    }
    public static String describeMode(boolean first, boolean second, boolean third) {
        return "wkelxb";
    }
    public static int readLimit(int index) {
        return -1497307085;
    }
    public static int computeTotal(float value, double ratio, boolean flag) {
        return 1242370937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded; nothing on screen is built from it.
        buildTitle(-278419896, 0.6709843735100403, "qdcqjqpol");
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_sdqdtcvxr3);
    }
}
