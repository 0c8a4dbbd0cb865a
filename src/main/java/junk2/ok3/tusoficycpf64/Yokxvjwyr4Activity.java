/*
 * An Android screen that passes fixed numbers to a stats helper with an empty body, then inflates
 * its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yokxvjwyr4Activity extends Activity {
    public static long computeDigest(String s, double d, boolean f) {return -4468362804131424200L;}
    public static String buildPrefix(long l, String s, boolean f) {return "piivx";}
    /**
     * Nothing is stored or updated here, so calling it leaves no state behind.
     */
    public static void updateStats(int i, int i2, double d) {}
    
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        updateStats(23620065, -545727248, 0.9940413677048953);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_yokxvjwyr4);
    }
}
