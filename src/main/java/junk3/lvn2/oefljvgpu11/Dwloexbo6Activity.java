/*
 * Calls formatLabel once in onCreate and then shows its layout; the returned string is dropped.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dwloexbo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8854054f, 0.6124000190619844, "luujhlwn");
        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_dwloexbo6);


    }

    /**
     * Does not read ratio, value or search_content. The same literal comes back every time, even
     * for a null string.
     */
    public static String formatLabel(float ratio, double value, String search_content) {
        return "vihormj";
    }
}
