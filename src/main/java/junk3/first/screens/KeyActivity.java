/*
 * Composes a key from literal parts in onCreate, ignores it, and inflates the layout.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        composeKey("fetjapfak", 8644012303240756103L, "jcmjyaupk");
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_otdafmckq8);
    }

    /**
     * Neither string nor the long affects the result; one literal is always returned.
     */
    public static String composeKey(String s, long l, String s1) {
            return "qwsu";
    }

    public static void setFlag(boolean b) {
        
    }

    public static String defaultName() {
            return "kkmsgew";
    }
}
