package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.bridge.SensorsTracker;
import ad.sdk.AdSdkManager;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The signing rules that every backend call rests on: _sign is the md5 of all other values in key
 * order followed by the app key; device identifiers and sensor data travel Base64-packed; the
 * open_record event goes without _imei2. The install event names the app by the same app key.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void signsTheValuesInKeyOrderWithTheAppKey() throws Exception {
        JSONObject params = new JSONObject().put("b", "2").put("a", "1").put("count", 3).put("_sign", "stale");
        RequestSigner.buildParams(params);

        Map<String, String> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"_sign".equals(key)) {
                sorted.put(key, params.optString(key));
            }
        }
        StringBuilder text = new StringBuilder();
        for (String value : sorted.values()) {
            text.append(value);
        }
        text.append(AdSdkManager.getInstance().getAppKey());
        assertEquals(md5(text.toString()), params.getString("_sign"));
        assertNotEquals("stale", params.getString("_sign"));
        assertTrue(params.has("_ts"));
        assertTrue(params.has("_appid"));
    }

    @Test
    public void packsDeviceIdentifiersAndSensorData() throws Exception {
        JSONObject params = new JSONObject().put("androidId", "aid-1").put("mac", "02:00").put("_imei", "860")
                .put("sensorData", "{\"event\":\"open\"}");
        RequestSigner.buildParams(params);

        assertFalse(params.has("androidId"));
        assertFalse(params.has("mac"));
        assertFalse(params.has("_imei"));
        assertFalse(params.has("sensorData"));
        JSONObject packed = new JSONObject(decode(params.getString("_pData")));
        assertEquals("aid-1", packed.getString("androidId"));
        assertEquals("02:00", packed.getString("mac"));
        assertEquals("860", packed.getString("_imei"));
        assertEquals("{\"event\":\"open\"}", decode(params.getString("_sensorData")));
    }

    @Test
    public void openRecordGoesWithoutImei2() throws Exception {
        JSONObject record = new JSONObject().put("id", "open_record");
        RequestSigner.buildParams(record);
        assertFalse(record.has("_imei2"));

        JSONObject match = new JSONObject().put("id", "open_match");
        RequestSigner.buildParams(match);
        assertTrue(match.has("_imei2"));
    }

    @Test
    public void installEventCarriesTheAppKey() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject event) {
                events.add(event);
            }

            @Override
            public void login() {
            }

            @Override
            public void logout() {
            }

            @Override
            public void identify() {
            }

            @Override
            public void resetAnonymousId() {
            }
        });
        SensorsTracker.trackAppInstall2();

        assertEquals(AdSdkManager.getInstance().getAppKey(),
                events.get(0).getJSONObject("properties").getString("DownloadChannel"));
    }

    @Test
    public void fallbackReturnsTheSignedRequestBuiltFromJsonText() throws Exception {
        JSONObject built = new JSONObject(RequestSigner.buildParamsFallback("{\"mac\":\"02:00\"}"));
        assertTrue(built.has("_sign"));
        assertEquals("02:00", new JSONObject(decode(built.getString("_pData"))).getString("mac"));
    }

    private static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
