/*
 * Screen that inflates its layout and then asks for a frame count. applyZoom and setBrightness
 * have empty bodies and the getters return fixed values, so no call changes any state the screen
 * could observe.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Houfijtom7Activity extends Activity {

    public static double getRate(long remaining, double pageIndex, int pageSize) {
        return 0.04958979825404786;
    }

    public static String getFilterName(int outputPath, boolean success, String type) {
        return "twrmqeeg";
    }

    /**
     * Does nothing with its four arguments, so calling it has no effect.
     */
    public static void applyZoom(boolean result, int faceId, boolean iconResId, double distance) {

    }

    /**
     * Returns the same negative long for any arguments.
     */
    public static long getFrameCount(boolean cropTitle, String item3Text, String iconImgUrl) {
        return -8581275535108119093L;
    }

    public static void setBrightness(boolean outputPath, float success) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_houfijtom7);

        // Runs after the layout is set, but the call has no side effects, so the order does not
        // matter.
        getFrameCount(true, "xcrquewcrq", "xctuvauvsi");
    }
}
