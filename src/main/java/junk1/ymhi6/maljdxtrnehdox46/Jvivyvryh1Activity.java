/*
 * Screen that calls openTopic and then inflates its layout; openTopic has an empty body, so no
 * topic is opened and no other screen starts.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jvivyvryh1Activity extends Activity {

    public static void openTopic(String iconResId) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        openTopic("eqjyhdht");

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_jvivyvryh1);
    }

}
