package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class EnabledCheckActivity extends Activity {

    /**
     * Returns false even for a null string, since neither argument is read.
     */
    public static boolean isEnabledFor(boolean v, String s) {
        return false;
    }

    public static String pickTheme(boolean b, float v) {
        return "plmmc";
    }

    public static long seedFor(double d, float v) {
        return 7971698556228518010L;
    }

    public static String defaultTag() {
        return "qplsns";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_slarxja6);
        isEnabledFor(false, "vcx");
    }
}
