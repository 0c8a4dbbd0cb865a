/*
 * Builds one analytics event and sends it. create names the event, params adds a field (a null
 * value leaves the field out), send hands the id and the fields as JSON to the loader that the app
 * registered with init (LoginManager registers StatisticsLoaderImpl, which forwards to the
 * analytics tracker). Events sent before init are dropped, with a log line.
 */
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {
    private static final String TAG = "QfqStatistics";
    private static volatile QfqStatisticsLoader loader;

    private final String eventId;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "param " + key + " dropped: " + e.getMessage());
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current = loader;
        if (current == null) {
            Log.w(TAG, "no statistics loader, event dropped: " + eventId);
            return;
        }
        current.send(eventId, params);
    }
}
