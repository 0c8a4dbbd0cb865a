/*
 * Shows one fixed layout, then parses a literal string through parseStamp and discards the long it
 * returns.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dothsgd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_dothsgd4);
        parseStamp("jclclt");
    }

    public static String formatEntry(double value, float in, int count, boolean enabled) {
        return "fdbca";
    }

    /**
     * Does no parsing: any input, empty or null, yields the same long.
     */
    public static long parseStamp(String o) {
        return -7829733604814431230L;
    }

    /**
     * time and flag are not read.
     */
    public static double estimateLoad(long time, boolean flag) {
        return 0.4818302239144595D;
    }
}
