package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LayoutOnlyActivity extends Activity {

    public static boolean isDisabled(int i) {
        return false;
    }

    public static String formatTag(String s) {
        return "vly";
    }

    public static String tokenName() {
        return "hxuvfaap";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_cwgvj8);
    }
}
