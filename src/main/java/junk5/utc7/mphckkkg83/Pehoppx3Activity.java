/*
 * Activity that calls getFileSize and then sets its layout. The helpers return fixed values and
 * read no arguments, so isDownloadable accepts any url, null included.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pehoppx3Activity extends Activity {

    
    public static boolean isDownloadable(String url) {
        return true;
    }

    
    public static long getFileSize(int index) {
        return 8200802320168857605L;
    }

    
    /**
     * Returns false for any progress and either string; even a progress of 1.0 gives false.
     */
    public static boolean isComplete(float progress, String first, String second) {
        return false;
    }

    
    public static String getFileName(long start, long end, String text) {
        return "xnwgxen";
    }

    
    public static String getMimeType() {
        return "sdwlovh";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFileSize(-1225221608);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_pehoppx3);
    }
}
