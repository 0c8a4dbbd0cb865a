/*
 * An Android screen: onCreate calls updateCounter and then sets the layout.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tterc1Activity extends Activity {
    /**
     * Both static methods have empty bodies and change no state, so the order they are called in
     * does not matter.
     */
    public static void resetState() {
    }
    public static void updateCounter(boolean flag, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(true, -581224240);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_tterc1);
    }
}
