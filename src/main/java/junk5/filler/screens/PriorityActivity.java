/*
 * An Activity that calls isActive with a fixed width on creation, discards the result and then
 * inflates its layout. isActive always returns true and canProceed always returns false;
 * computeLimit, getPriority and countRetries each return one constant, and no helper reads its
 * arguments or shares state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class PriorityActivity extends Activity {
    public static int computeLimit(String name, boolean positive, float offset) {
        return -2029200784;
    }

    public static boolean canProceed(int limit, String pattern, double opacity, long duration) {
        return false;
    }

    public static boolean isActive(int width) {
        return true;
    }

    public static int getPriority(long radius, float baseSize, String itemType, float amount) {
        return -905846557;
    }

    public static int countRetries(String category, double duration) {
        return 1875245380;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(397452259);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_ydoivdw3);
    }
}
