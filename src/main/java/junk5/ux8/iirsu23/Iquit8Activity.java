/*
 * Calls checkToken, which returns false for any label and index, then sets the activity's layout.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iquit8Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is not kept.
    checkToken("abimme", 1756271103);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_iquit8);
  }
  public static boolean checkToken(String labelText, int indexValue){
    return false;
    }

}
