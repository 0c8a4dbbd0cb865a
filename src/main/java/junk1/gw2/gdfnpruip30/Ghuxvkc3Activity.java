/*
 * Screen that looks up a record id with fixed arguments and then inflates its layout. The other
 * helpers return constants or, in the case of logEvent, do nothing, and none of them touches
 * shared state.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ghuxvkc3Activity extends Activity {

    /**
     * Empty body, so nothing is recorded for any level or retainOrigin.
     */
    public static void logEvent(long level, String retainOrigin) {}

    public static boolean isExpired(String mailTitle, float returnFlag, double options) {
        return false;
    }

    /**
     * Returns the same long for every title, cacheDir and keepCachedImg, null included.
     */
    public static long getRecordId(String title, String cacheDir, int keepCachedImg) {
        return 5139126429864015459L;
    }

    public static String getIconName(int retainOrigin) {
        return "tcnsifnhir";
    }

    public static long getDuration(long iconUrl, double iconFile, double progressListener) {
        return -6391349200459976028L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRecordId("thr", "twpx", 1750841435);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_ghuxvkc3);
    }

}
