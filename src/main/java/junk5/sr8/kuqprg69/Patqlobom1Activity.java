/*
 * Activity that inflates its layout and then calls getAboutScore. Both helpers return fixed floats
 * and ignore their inputs, so the call leaves the screen unchanged.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Patqlobom1Activity extends Activity {

    
    public static float getAboutScore(String text) {
        return 0.412992f;
    }

    
    public static float getRating(int count, long time) {
        return 0.3569975f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_patqlobom1);
        getAboutScore("wrfulwvd");
    }
}
