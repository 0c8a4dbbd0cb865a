/*
 * Screen that calls isSubmitted and then inflates its layout. Every helper returns one constant
 * and reads none of its arguments, so no input, null included, changes a result.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Suidxyx8Activity extends Activity {

    public static long getReportId(float result, float retainOrigin, float keepCachedImg) {
        return 962963205905942164L;
    }

    public static long getSeverity(float result, String retainOrigin) {
        return 4425773973035503299L;
    }

    public static long getCreatedAt() {
        return 4990968600560351660L;
    }

    /**
     * Always true, so code that gates on this never sees an unsubmitted state.
     */
    public static boolean isSubmitted(long progressListener) {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no side effects, so it does not affect the layout set next.
        isSubmitted(3406380296429648846L);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_suidxyx8);
    }
}
