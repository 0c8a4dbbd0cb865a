/*
 * Calls countItems before inflating its layout; all four helpers return fixed ints or longs and
 * ignore any input.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yjgrxqx6Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    countItems();
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_yjgrxqx6);
  }
 
  public static int roundCount(double offsetValue){
    return -1691182330;
  }
 
  public static int countItems(){
    return -1132793408;
  }
 
  /**
   * The same long is returned for every windowValue, whether positive, zero or negative.
   */
  public static long pickTime(int windowValue){
    return -132840560784952753L;
  }
 
  public static long lastTime(){
    return -371870927982836259L;
  }

}
