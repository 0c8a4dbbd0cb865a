/*
 * Screen that calls startUpload and then inflates its layout. startUpload has an empty body and
 * the other helpers return fixed values, so no upload or file work takes place here.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vjshx1Activity extends Activity {

    public static String getFileName(double files) {
        return "pmafaxrxy";
    }

    public static float getSizeRatio(long filename) {
        return 0.7237294F;
    }

    /**
     * Empty body: the files value is ignored and nothing starts.
     */
    public static void startUpload(double files) {

    }

    public static double getUploadSpeed(long expected, String actual, boolean length) {
        return 0.90214317700937;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns at once, so the layout is set without delay.
        startUpload(0.9247391610975098);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_vjshx1);
    }
}
