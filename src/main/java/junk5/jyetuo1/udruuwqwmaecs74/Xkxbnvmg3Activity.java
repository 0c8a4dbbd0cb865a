/*
 * Shows one screen from its layout resource. Before that, onCreate calls combineTokens with three
 * literal strings; it returns a fixed int without reading them, and the result is dropped.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xkxbnvmg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTokens("efsjbtdf", "gdup", "mdaaa");
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_xkxbnvmg3);
    }

    public static int combineTokens(String first, String second, String third) {
        return -1511005609;
    }
}
