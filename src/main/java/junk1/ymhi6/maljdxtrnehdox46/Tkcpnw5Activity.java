/*
 * Screen that calls getVersionNumber and then inflates its layout; the value is always the same
 * double and is neither stored nor shown.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tkcpnw5Activity extends Activity {

    public static double getVersionNumber() {
        return 0.4825168024745574;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no side effects, so it could move after setContentView without any visible change.
        getVersionNumber();

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_tkcpnw5);
    }
}
