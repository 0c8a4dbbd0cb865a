/*
 * Displays its layout on creation, after first calling a helper that returns a constant code and
 * reads no state.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ceprjrjwl7Activity extends Activity {


    public static int getCode() {
        return 570576822;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_ceprjrjwl7);
    }
}
