/*
 * Calls prepareState, then sets the layout; both state methods have empty bodies, so the order in
 * which they are called has no effect.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pbygo12Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    prepareState();
    setContentView(R.layout.junk5_ux8_iirsu23_activity_pbygo12);
  }
 
  public static void prepareState(){
  }

  
  public static void releaseState(){
  }

}
