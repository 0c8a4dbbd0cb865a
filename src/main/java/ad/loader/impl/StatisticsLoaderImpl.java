/*
 * Forwards every statistics event, with its id and JSON parameters unchanged, to
 * SensorsTracker.track.
 */
package ad.loader.impl;

import org.json.JSONObject;

import ad.bridge.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String eventId, JSONObject param) {
        SensorsTracker.track(eventId, param);
    }
}
