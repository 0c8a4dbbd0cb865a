/*
 * Displays one layout after calling isVisible. That check always returns false and onCreate
 * ignores the answer, so the layout is inflated either way.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aivynkjma3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_aivynkjma3);
    }
    public static boolean isVisible() { return false; }
}
