/*
 * Shows one screen by inflating its layout resource. Before that it calls applyConfig, whose body
 * is empty, so none of the four literal arguments has any effect. getBufferSize and getTimeout
 * only return fixed ints.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bdbwui3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no state, so placing it before or after setContentView makes no
        // difference.
        applyConfig(5882706299554287428L, -3491560067304111036L, 0.6741371895799756d, 0.7695993f);
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_bdbwui3);
    }

    public static int getBufferSize() {
        return -809889228;
    }

    public static int getTimeout() {
        return -433011965;
    }

    public static void applyConfig(long limit, long offset, double ratio, float scale) {
    }

}
