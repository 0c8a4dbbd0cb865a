/*
 * Displays a fixed layout when the activity is created, after calling a static event method whose
 * body is empty, so its arguments have no effect.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jabgyork7Activity extends Activity
{


    public static void recordEvent (long stamp, int value) {

    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        recordEvent(-2798537435707343686L, 316611655);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_jabgyork7);
    }
}
