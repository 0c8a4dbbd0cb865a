/*
 * An Activity whose onCreate calls getSeed before inflating its layout. Every static helper here
 * returns a constant regardless of its arguments, and applySettings does nothing, so the helpers
 * share no state.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SeedActivity extends Activity {
    public static int getRetryLimit() {
        return -1911308683;
    }

    public static long getSeed() {
        return 555366076260892311L;
    }

    public static int computeOffset(boolean hasPrefix, String message, int step, long maxSize) {
        return -1534880795;
    }

    public static String describeCode(long code) {
        return "tfvh";
    }

    public static void applySettings(String name, float ratio, double baseLimit, boolean debugMode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and the call has no side effects.
        getSeed();
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_ihwpe4);
    }
}
