/*
 * Shows a fixed layout when the activity is created, after calling a static helper that always
 * returns the same literal string and never reads either argument.
 */
package junk7.nmg9.bjkibiuuwrk39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bqkyaqry0Activity extends Activity
{


    public static String buildLabel (boolean cond, long id) {
        
        // The empty-string prefix adds nothing, so the result is just the literal.
        return "" +
            "prtrldn";
        
    }
    
    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_nmg9_bjkibiuuwrk39_activity_bqkyaqry0);
        
        buildLabel(false, 3741229816845931401L);
    }
}
