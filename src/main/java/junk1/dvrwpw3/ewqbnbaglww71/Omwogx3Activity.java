/*
 * Inflates one layout after calling isDownloading, which always returns true. downloadPriority
 * ignores recurse and returns a constant. startDownload has an empty body, so its bandwidth,
 * totals and rate are never used.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Omwogx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDownloading();
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_omwogx3);
    }

    public static boolean isDownloading() {
        return true;
    }

    public static int downloadPriority(boolean recurse) {
        return 993993039;
    }

    public static void startDownload(double bw, long total, long progress, double rate) {
    }

}
