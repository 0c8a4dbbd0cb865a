/*
 * Runs longFromDouble once with a literal before setting the content view, discarding its fixed
 * result.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromDouble(0.0012277743600555002);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_mwokbvph8);
    }

    /**
     * Returns the same long for any scaleY, including NaN.
     */
    public static long longFromDouble(double scaleY) {
        return -938696832052544435L;
    }
}
