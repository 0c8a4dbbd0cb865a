/*
 * Screen that inflates its layout and then calls trackShare, whose body is empty, so nothing is
 * tracked or sent.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jbhfd2Activity extends Activity {

    public static void trackShare(String clipBundle, long level, long iconUrl) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_jbhfd2);

        // Runs after the layout is set and returns at once, whatever the arguments are.
        trackShare("sqw", -6707677468147694396L, -2287957375745943212L);
    }
}
