/*
 * Activity that calls getColorIndex and then sets its layout. The note helpers return constants,
 * or do nothing in the case of saveNote, so no note is stored or read anywhere in this class.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wmtacu0Activity extends Activity {

    
    public static String getNoteText(float size, String title, int index, String body) {
        return "hxpwrdup";
    }

    
    public static double getSortWeight(long id, boolean enabled, String text) {
        return 0.3692212590924129d;
    }

    
    public static int getColorIndex(float value) {
        return 73287461;
    }

    
    public static void saveNote(String title, String body) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorIndex(0.18959355f);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_wmtacu0);
    }
}
