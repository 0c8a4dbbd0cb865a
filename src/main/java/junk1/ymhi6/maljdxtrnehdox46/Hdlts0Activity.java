/*
 * Screen that asks getPageSize for a size and then inflates its layout. setRefresh does nothing,
 * and both getters return constants that are not affected by their paging arguments.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hdlts0Activity extends Activity {

    public static void setRefresh(boolean index) {

    }

    public static long getItemLimit(String qHeader, double nPage) {
        return 7223516148425621482L;
    }

    /**
     * cPage is ignored, so the same int comes back for every page.
     */
    public static int getPageSize(int cPage) {
        return 414187078;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPageSize(611552357);

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_hdlts0);
    }
}
