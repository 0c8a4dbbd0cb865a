/*
 * Calls recordSpan before inflating its layout; recordSpan stores nothing and the pick helpers
 * return constants for any arguments.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ubtlitgwd10Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    recordSpan(8213597570066394353L, -8470746498951201840L);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_ubtlitgwd10);
  }
 
  /**
   * A countValue of zero or below gives the same index as any other value, since no parameter is
   * read.
   */
  public static int pickIndex(double factorValue, double levelValue, int countValue){
    return -187859178;
  }
 
  public static long pickStamp(float ratioValue, boolean activeValue, float baseScale){
    return 7225520361930324077L;
  }

 
  public static void recordSpan(long leftValue, long rightValue){
  }

}
