/*
 * Sets a fixed layout when the activity is created. The volume and timeout helpers return
 * hard-coded values, and the timeout call made first never reads its arguments and has its result
 * thrown away.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Crbjxfby7Activity extends Activity
{


    public static float readVolume () {

        return 0.103946865F;
    }


    public static long lookupTimeout (int code, boolean flag) {

        return -7040276121298558237L;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        lookupTimeout(382318858, true);
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_crbjxfby7);
    }
}
