/*
 * An Android screen that fetches a fixed label text, ignores it, and then inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Arspypteh4Activity extends Activity {
    public static boolean isVisible(float f, int i) {return true;}
    /**
     * Always returns the same string.
     */
    public static String getLabelText() {return "jnajjqo";}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getLabelText();
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_arspypteh4);
    }
}
