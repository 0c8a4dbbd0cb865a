/*
 * Sets one layout on create, first calling baseFactor; both helpers return fixed floats.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mfqspbceh1Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    baseFactor();
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_mfqspbceh1);
  }
 
  /**
   * countValue is never read, so zero or negative counts give the same result.
   */
  public static float scaleFactor(int countValue){
    return 0.30162114F;
  }
 
  public static float baseFactor(){
    return 0.9404425F;
  }

}
