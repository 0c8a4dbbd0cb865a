/*
 * Inflates one fixed layout when created; every static helper here returns a constant or does
 * nothing, whatever it is passed.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Doyxcf5Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    measureRatio();
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_doyxcf5);
  }

 
  public static double measureRatio(){
    return 0.123745715560997;
  }

 
  /**
   * The body is empty, so any arguments are accepted with no effect.
   */
  public static void applyOffsets(int index, long stamp, double scale){
  }

  
  public static void reset(){
  }

}
