/*
 * Displays one layout after calling pulseWait with a negative delay. The method returns at once,
 * so no waiting happens and the negative value raises no exception.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tvugs1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseWait(-8313202477947941693L);
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_tvugs1);
    }
    public static void pulseWait(long delay) { return; }
}
