/*
 * Activity that, when created, calls a static helper, discards its result, and then sets its
 * layout.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jskxnonla1Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary("ojhk");
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_jskxnonla1);
    }

    /**
     * The argument is ignored, and the same string literal is returned on every call.
     */
    public static String computePrimary(String value) {
        return "plryhwla";
    }
}
