/*
 * Shows a fixed layout when the activity is created. The status check it calls first ignores its
 * three arguments and always returns false, and that result is thrown away.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kocvavbs8Activity extends Activity
{


    public static boolean checkStatus (int limit, float progress,
            int status) {

        return false;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        checkStatus(1105074372, 0.37714309F, -1603061716);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_kocvavbs8);
    }
}
