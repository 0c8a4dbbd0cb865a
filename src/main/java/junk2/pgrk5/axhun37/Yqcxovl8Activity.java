/*
 * An Android screen that inflates its layout and then asks for a weight from fixed values,
 * ignoring the result.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yqcxovl8Activity extends Activity {
    public static float weightFor(long l, String s) {return 0.972306F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_yqcxovl8);
        weightFor(3077250204913050088L, "klwhesn");
    }
}
