/*
 * Screen whose onCreate only inflates its layout. None of its static helpers is called there, and
 * each returns a fixed value without reading its arguments or any shared state.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Exijvkm5Activity extends Activity {

    public static String getHint(long limit) {
        return "scwg";
    }

    public static int getCount() {
        return 6354071;
    }

    /**
     * Always returns false, whatever url, id and actor are, null included.
     */
    public static boolean isValid(String url, String id, String actor) {
        return false;
    }

    public static String getStatusText(boolean method, boolean path, long expected) {
        return "shmo";
    }

    public static float getRatio(int extension, long calendar) {
        return 0.55224997F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates this screen's layout, after super.onCreate as the framework requires.
        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_exijvkm5);
    }
}
