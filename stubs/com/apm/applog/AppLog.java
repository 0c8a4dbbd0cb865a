/* Stand-in for the ByteDance APM AppLog page-event receiver (com.apm.applog; analytics service not rebuilt). */
package com.apm.applog;

import android.util.Log;

/** Takes the page events that the app's activity tracker builds; they are logged, not sent. */
public class AppLog {
    public static void receive(Object event) {
        Log.d("ApmAppLog", "page event " + event);
    }
}
