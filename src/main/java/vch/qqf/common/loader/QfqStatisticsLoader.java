/*
 * Where QfqStatistics hands each finished event: its id and its parameters as JSON. The app
 * supplies the implementation through QfqStatistics.init.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String eventId, JSONObject param);
}
