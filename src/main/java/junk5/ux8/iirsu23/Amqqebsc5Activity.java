/*
 * Sets a fixed layout on create after a hashPair call; the helpers return hard-coded values and
 * never combine or read their parameters.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Amqqebsc5Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    hashPair(true, -1566519858919694041L, 2849137872777308801L);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_amqqebsc5);
  }
 
  /**
   * The result is the same constant for any flag and any pair of longs, so swapping left and right
   * changes nothing.
   */
  public static int hashPair(boolean activeValue, long leftValue, long rightValue){
    return -371602474;
  }
 
  public static double weighValue(int windowValue, long baseValue, boolean okValue, int countValue){
    return 0.09674542215955406;
  }
 
  public static long fetchToken(){
    return -4228677221379756508L;
  }

  public static String buildKey(long limitValue, boolean flagValue){
    return "jiawvms";
  }
      
}
