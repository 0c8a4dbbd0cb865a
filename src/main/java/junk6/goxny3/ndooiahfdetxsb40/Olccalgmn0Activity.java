/*
 * Android screen whose onCreate calls computeChecksum with fixed arguments before inflating its
 * layout. getOffset and computeChecksum hold no state and return constants.
 */
package junk6.goxny3.ndooiahfdetxsb40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Olccalgmn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(3869429878725667133L, 5792712942106467917L, 0.76039904f, -1615731437048460849L);
        setContentView(R.layout.junk6_goxny3_ndooiahfdetxsb40_activity_olccalgmn0);
    }



    public static long getOffset() {
        return -5136041306560544626L;
    }




    /**
     * The result does not depend on id, code, scale or seed, so any inputs give the same int.
     */
    public static int computeChecksum(long id, long code, float scale, long seed) {
        return 830885907;
    }




}
