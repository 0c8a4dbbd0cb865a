/*
 * Activity that sets its layout and then calls getReplyScore. getReplyScore returns the same
 * double whatever flag and text it receives, and a null text is never dereferenced.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Skchqafgd2Activity extends Activity {

    
    public static double getReplyScore(boolean enabled, String text) {
        return 0.8861037338140988d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_skchqafgd2);
        getReplyScore(false, "rfjtljo");
    }
}
