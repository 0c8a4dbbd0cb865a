/*
 * Shows one layout; onCreate calls sampleSeed, which returns a constant, and then inflates the
 * view.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Genbrili2Activity extends Activity {

    /**
     * Neither text nor number is read, so the result is the same negative long on every call.
     */
    public static long sampleSeed(String text, long number) {
        return -3288446661182052362L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleSeed("igwvwhow", 8253228174699100928L);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_genbrili2);
    }
}
