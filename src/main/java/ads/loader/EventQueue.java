/*
 * Holds analytics events back until a one-time upload of device properties succeeds, then sends
 * them straight through SensorsTracker. track queues events while ready is false. saveProperties
 * posts the identifiers, and on success it sets ready and replays the queue. startChecker retries
 * from a background thread until a distinct id appears. The static flags are shared: sending
 * prevents overlapping uploads, and once ready is set, nothing here clears it.
 */
package ads.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

import ad.bridge.SensorsTracker;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.network.ApiClient;
import com.android.volley.Response;

public class EventQueue {
    /**
     * True only while a properties request is in flight.
     */
    private static AtomicBoolean sending = new AtomicBoolean(false);
    private static AtomicBoolean ready = new AtomicBoolean(false);
    // Events tracked before the properties are saved wait here.
    private static List<PendingEvent> pending = new ArrayList<>();

    public static void flush() {
        flushPending();
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        if (ready.get()) {
            SensorsTracker.track(eventName, properties);
        } else {
            enqueue(eventName, properties);
        }
    }

    /**
     * Being synchronized and checking the flags means concurrent callers start at most one
     * request. After a success, later calls return at once; after a failure, sending is cleared so
     * a later call can retry.
     */
    public static synchronized void saveProperties() {
        if (sending.get() || ready.get()) {
            return;
        }

        try {
            sending.set(true);
            JSONObject params = new JSONObject();

            String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            params.put("distinctId", distinctId);
            params.put("mac", AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            params.put("androidId", AdUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            params.put("osVersion", Build.VERSION.SDK_INT + "");
            params.put("oaid", AdSdkManager.getInstance().getOaid());

            ApiClient.getInstance().post(null, "SaveSensorsProperties", params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject objectResponse) {
                            // ready is set before flush runs, so later track calls go directly to
                            // SensorsTracker and none is left waiting in the queue.
                            EventQueue.getSending().set(false);
                            EventQueue.getReady().set(true);
                            flush();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            EventQueue.getSending().set(false);
                        }
                    });

        } catch (JSONException e) {
            // Building the parameters failed before any request was sent, so sending is cleared to
            // allow a retry.
            sending.set(false);
        }
    }

    /**
     * Shares the class monitor with saveProperties, so a flush and an upload start never run at
     * the same time.
     */
    private static synchronized void flushPending() {
        if (pending == null || pending.size() == 0) {
            return;
        }
        for (PendingEvent event : pending) {
            try {
                SensorsTracker.track(PendingEvent.getName(event), PendingEvent.getPayload(event));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pending.clear();
    }

    /**
     * Synchronized but not checking ready; callers go through track to get the buffering
     * decision.
     */
    public static synchronized void enqueue(String name, JSONObject payload) {
        pending.add(new PendingEvent(name, payload));
    }

    public static class PendingEvent {
        private String name;
        private JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }

        /**
         * Static accessors take the event as an argument instead of being instance getters.
         */
        public static JSONObject getPayload(PendingEvent e) {
            return e.payload;
        }

        public static String getName(PendingEvent e) {
            return e.name;
        }
    }

    /**
     * Checks at about 4, 8 and 12 seconds. It stops early if ready is set or a non-blank distinct
     * id lets saveProperties start; after the third miss it gives up. An interrupt is only printed
     * and the loop goes on.
     */
    public static void startChecker() {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (getReady().get()) {
                        break;
                    }
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!AdUtils.isBlank(distinctId)) {
                        saveProperties();
                        break;
                    }
                }
            }
        });
        thread.start();
    }

    public static AtomicBoolean getReady() {
        return ready;
    }

    /**
     * Returns the same flag object as getReady.
     */
    public static AtomicBoolean getReadyFlag() {
        return ready;
    }

    public static AtomicBoolean getSending() {
        return sending;
    }
}
