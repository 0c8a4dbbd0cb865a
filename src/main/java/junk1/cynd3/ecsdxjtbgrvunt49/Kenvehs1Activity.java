/*
 * Calls lyricOffset, discards the constant float it returns, then inflates the screen's layout.
 * The enabled flag never changes the returned value.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kenvehs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lyricOffset(false);
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_kenvehs1);
    }

    public static float lyricOffset(boolean enabled) {
        return 0.30029404f;
    }

}
