/*
 * Makes the SDK's shared Volley request queues: a disk cache in the app's cache directory and the
 * HttpURLConnection stack, started at once. These are the parts Volley.newRequestQueue joins on
 * API 9 and later; that helper also links Volley's Apache HTTP stack, which API 35 and a JVM host
 * lack, so the queue is built from the parts here.
 */
package app.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class BaseAdAdapter {

    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(
                new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }

    public static RequestQueue createQueue(Context context) {
        return newRequestQueue(context);
    }
}
