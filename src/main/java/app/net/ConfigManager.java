/*
 * The request class of the SDK's backend calls: a Volley JsonRequest that sends the body text its
 * caller prepared (the signed JSON, AES-encrypted unless the host is exempt) and reads the reply
 * as a JSONObject. The four-argument form sends a GET when the body is null and a POST otherwise;
 * the five-argument form takes the Volley method number (1 = POST, 2 = PUT). The address goes
 * through BackendUrl, where the local backend setting applies.
 */
package app.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager extends JsonRequest<JSONObject> {

    public ConfigManager(String url, String requestBody, Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    public ConfigManager(int method, String url, String requestBody, Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        super(method, BackendUrl.resolve(url), requestBody, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
