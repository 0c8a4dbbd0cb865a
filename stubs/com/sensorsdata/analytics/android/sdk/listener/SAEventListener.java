/* Stand-in for the SensorsAnalytics SDK (com.sensorsdata.analytics; analytics service not rebuilt). */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject event);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
