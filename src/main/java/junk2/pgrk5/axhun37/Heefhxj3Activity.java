/*
 * An Android screen that validates a fixed string, ignores the verdict, and then inflates its own
 * layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Heefhxj3Activity extends Activity {
    public static int countRows(boolean f, String s, double d) {return -905903808;}
    /**
     * Returns true for every input, including null or empty strings.
     */
    public static boolean validateInput(String s) {return true;}
    public static boolean isStale(long l) {return false;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        validateInput("ifds");
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_heefhxj3);
    }
}
