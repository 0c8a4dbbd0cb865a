/*
 * Shows one fixed layout after fetching offsetRatio and discarding it; the other helpers build
 * keys, stamps and hashes from nothing but literals.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Umyfiydby1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetRatio();
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_umyfiydby1);
    }

    public static double offsetRatio() {
        return 0.9123632024898407D;
    }

    public static String composeKey(boolean flag, float e, int count, long stamp) {
        return "ffejjc";
    }

    public static long epochStamp() {
        return 3924688489313807784L;
    }

    /**
     * Neither string is read, so null inputs cause no exception and all inputs hash alike.
     */
    public static long mixHash(String first, int count, float weight, String second) {
        return 3639695882116685271L;
    }
}
