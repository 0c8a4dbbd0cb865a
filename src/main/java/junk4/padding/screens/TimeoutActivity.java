/*
 * Activity that calls getTimeout and ignores the long before inflating its layout; isActive reads
 * no state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_rqrmehf1);
    }


    /**
     * Same large constant on every call, so adding to it can overflow a long.
     */
    public static long getTimeout() {
     return 9044392491479545980L;
    }

    /**
     * Always false for any volumeLabel.
     */
    public static boolean isActive(int volumeLabel) {
        return false;
    }
}
