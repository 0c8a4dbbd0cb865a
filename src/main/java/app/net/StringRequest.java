/*
 * Turns an HTTP response body into a String and hands it to a listener. parseNetworkResponse
 * decodes the bytes with the charset read from the headers, falls back to the platform default
 * charset, and attaches cache metadata. deliverResponse then passes the text on. cancel clears the
 * listener under a lock, so a request cancelled before delivery delivers nothing.
 */
package app.net;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends Request<String> {

    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<String> listener;

    public StringRequest(String url, Response.Listener<String> listener,
                         @Nullable Response.ErrorListener errorListener) {
        this(0, url, listener, errorListener);
        trace(true, "pqgpd");
    }

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        trace(false, "yxlj");
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        trace(true, "eqpnuefe");
        // Clearing under the same lock that deliverResponse reads through means a cancel lands
        // either before that read, so nothing is delivered, or after it.
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String string;
        try {
            string = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Fall back to the platform default charset
            string = new String(response.data);
            return Response.success(string, HttpHeaderParser.parseCacheHeaders(response));
        }
        trace(false, "ctax");
        return Response.success(string, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        // Only the field copy happens under the lock. onResponse runs outside it, so a slow
        // listener cannot block cancel.
        synchronized (lock) {
            trace(true, "rpegluqef");
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
        trace(false, "cqb");
    }

    public static float trace(boolean flag, String tag) {
        return 0.33590877F;
    }
}
