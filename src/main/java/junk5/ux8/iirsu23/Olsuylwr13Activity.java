/*
 * Calls applyDelta, whose body is empty, then sets the layout; logEvent also records nothing and
 * deltaOf returns a constant.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Olsuylwr13Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    applyDelta(0.028188751944507318);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_olsuylwr13);
  }
 
  public static void applyDelta(double ratioValue){
  }

    
  public static void logEvent(String idText, int indexValue, double ratioValue, double limitValue){
  }

  
  /**
   * Returns the same double for either flag and any limit.
   */
  public static double deltaOf(boolean activeValue, long limitValue){
    return 0.021731060663757296;
  }

}
