/* Stand-in for the SensorsAnalytics SDK (com.sensorsdata.analytics; analytics service not rebuilt). */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the identified distinct id (saved across runs once started), the super and profile
 * properties and the auto-track ignore lists; it sends nothing to a server.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static final String PREFS = "sensorsdata.standin";
    private static final String KEY_DISTINCT_ID = "distinct_id";

    private SharedPreferences prefs;
    private SAConfigOptions options;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> autoTrackFragmentActivities = new HashSet<>();
    private final Set<Class<?>> ignoredViewTypes = new HashSet<>();
    private final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<>());

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.options = options;
            INSTANCE.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (INSTANCE.distinctId == null) {
                INSTANCE.distinctId = INSTANCE.prefs.getString(KEY_DISTINCT_ID, null);
            }
        }
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public void identify(String id) {
        List<SAEventListener> toTell;
        synchronized (this) {
            distinctId = id;
            if (prefs != null) {
                prefs.edit().putString(KEY_DISTINCT_ID, id).apply();
            }
            toTell = new ArrayList<>(listeners);
        }
        for (SAEventListener listener : toTell) {
            listener.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties, true);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        merge(profile, properties, false);
    }

    public void trackAppInstall(JSONObject properties) {
        JSONObject event = new JSONObject();
        List<SAEventListener> toTell;
        synchronized (this) {
            try {
                event.put("event", "$AppInstall");
                event.put("distinct_id", distinctId);
                event.put("properties", properties);
            } catch (JSONException ignored) {
            }
            toTell = new ArrayList<>(listeners);
        }
        for (SAEventListener listener : toTell) {
            listener.trackEvent(event);
        }
    }

    /** The device facts that every event carries. */
    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("$os", "Android");
            preset.put("$os_version", Build.VERSION.RELEASE);
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return preset;
    }

    public void trackFragmentAppViewScreen() {
    }

    public synchronized void enableAutoTrackFragment(Class<?> activity) {
        autoTrackFragmentActivities.add(activity);
    }

    public synchronized void ignoreAutoTrackActivity(Class<?> activity) {
        ignoredActivities.add(activity);
    }

    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activities) {
        if (activities != null) ignoredActivities.addAll(activities);
    }

    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.add(fragment);
    }

    public synchronized void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) ignoredFragments.addAll(fragments);
    }

    public synchronized void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.remove(fragment);
    }

    public synchronized void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) ignoredFragments.removeAll(fragments);
    }

    public synchronized void ignoreViewType(Class<?> viewType) {
        ignoredViewTypes.add(viewType);
    }

    public synchronized void ignoreView(View view) {
        if (view != null) ignoredViews.add(view);
    }

    private static void merge(JSONObject into, JSONObject from, boolean overwrite) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (overwrite || !into.has(key)) {
                try {
                    into.put(key, from.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
