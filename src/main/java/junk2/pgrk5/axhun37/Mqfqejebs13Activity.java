/*
 * An Android screen that inflates its layout and then calls the factor helper with fixed values,
 * keeping nothing it returns.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mqfqejebs13Activity extends Activity {
    public static String makeKey(float f, float f2, long l,long l2) {return "rknt";}
    /**
     * Returns one float for any input.
     */
    public static float calcFactor(float f, boolean f2, long l, String s) {return 0.6988931F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_mqfqejebs13);
        calcFactor(0.27512646f, false, -1203749483804406848L, "lyov");
    }
}
