/*
 * Shows one layout after calling queueSearch, whose body is empty, so nothing is queued.
 * searchCount, hasResults and searchToken return constants regardless of query. runSearch also
 * does nothing, so passing it a token from searchToken has no effect.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lufbl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueSearch("pxlq", 0.38893872f);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_lufbl6);
    }

    public static void queueSearch(String query, float boost) {
    }

    public static int searchCount(String query) {
        return -952974843;
    }

    public static boolean hasResults() {
        return true;
    }

    /**
     * Returns the same token for every query and boost, including a null query.
     */
    public static long searchToken(String query, float boost) {
        return -2291471818993088356L;
    }

    public static void runSearch(String query, double boost, long token) {
    }

}
