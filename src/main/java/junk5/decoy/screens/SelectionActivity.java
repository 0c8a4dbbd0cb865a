/*
 * An Activity whose onCreate calls selectLabel with fixed arguments, drops the returned string and
 * then inflates its layout; selectLabel ignores all four parameters and returns a constant.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SelectionActivity extends Activity {
    public static String selectLabel(long index, String type, float weight, long endTime) {
        return "porwhm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLabel(-76648401094189394L, "hnutxwdwhe", 0.68716395f, -6282568493435889894L);
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_yntor5);
    }
}
