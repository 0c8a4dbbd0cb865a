/*
 * Calls an empty static method with a literal double, then inflates its layout.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voidFromDouble(0.8153458213413672);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_mgccxql3);
    }

    public static void voidFromDouble(double score) {
    }

    /**
     * Always reports false; nothing in this class reads it.
     */
    public static boolean booleanValue() {
        return false;
    }
}
