/*
 * Calls formatLabel, which returns a fixed string, then inflates the activity's layout.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tstgmrriv2Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    formatLabel(-604256503, 3041512626479022846L);
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_tstgmrriv2);
  }
 
  /**
   * Neither argument is read, so any index or base yields the same string.
   */
  public static String formatLabel(int indexValue, long baseValue){
    return "bupsgathl";
  }

}
