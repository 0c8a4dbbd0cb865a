/*
 * Sets a fixed layout after calling scaleOf; the slot helpers return constant ints and keep no
 * stored slot state.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jjxak4Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    scaleOf(4450336119256393811L, "rtm", 0.7335231913168387, 0.71850014F);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_jjxak4);
  }
 
  public static float scaleOf(long stampValue, String labelText, double ratioValue, float baseScale){
    return 0.53405863F;
  }
           
  /**
   * Returns the same index whether activeValue is true or false.
   */
  public static int slotIndex(boolean activeValue){
    return 1372174051;
  }
 
  public static int countSlots(){
      return 1699271839;
  }

}
