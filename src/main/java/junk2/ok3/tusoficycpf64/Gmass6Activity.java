/*
 * An Android screen that, when created, calls the token helper with fixed arguments and ignores
 * what it returns. It then inflates its own layout. The other helpers are not called from
 * onCreate.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gmass6Activity extends Activity {
    public static double scaleFactor(int i) {return 0.9454257757665577;}
    public static long readOffset(float f, boolean b) {return -6721546395106557420L;}
    /**
     * Ignores all four arguments, including a null string, and returns the same long every time.
     */
    public static long encodeToken(float d, String s, int i, float f2) {return 4923790324742121906L;}
    public static double sampleRate() {return 0.7739314670119685;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        encodeToken(0.4706105f, "guc", 1873409376, 0.8382736f);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_gmass6);
    }
}
