/*
 * Inflates one layout on creation, then calls _mixcounts, which returns -2126325457 whatever its
 * three arguments are. The return value is not used.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Urjgpsjgd4Activity extends Activity {

	public static int _mixcounts(int first, long value, int second)
	{
	return	-2126325457;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_urjgpsjgd4);
		}
		_mixcounts(110019825,5041651942327454438L,1679963220);
	}
}
