package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tracking.SensorsReporter;
import localbackend.LocalBackend;

/**
 * SensorsData/Track: a visit tick with the upload due sends the counted visits as an encrypted
 * appProcessVisitor event; the backend's status 0 resets the count and moves the next upload on.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackTest {
    private static final String COUNT = SensorsReporter.class.getName() + ".count";
    private static final String LAST_COUNT = SensorsReporter.class.getName() + ".last_count_time";
    private static final String LAST_UPLOAD = SensorsReporter.class.getName() + ".last_upload_time";

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        MMKV.defaultMMKV().removeValueForKey(LAST_COUNT);
        MMKV.defaultMMKV().removeValueForKey(LAST_UPLOAD);
        MMKV.defaultMMKV().encode(COUNT, 4);
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void countedVisitsAreUploadedAndReset() throws Exception {
        SensorsReporter.initialize(RuntimeEnvironment.getApplication());
        SensorsReporter.recordAppVisit();
        BackendTestSupport.await(() -> MMKV.defaultMMKV().decodeLong(LAST_UPLOAD) > 0);

        assertEquals(0, MMKV.defaultMMKV().decodeInt(COUNT));
        assertTrue(MMKV.defaultMMKV().decodeLong(LAST_UPLOAD) > System.currentTimeMillis());
        JSONObject record = null;
        for (JSONObject r : backend.getService().getRecords()) {
            if ("SensorsData/Track".equals(r.getString("kind"))) {
                record = r;
            }
        }
        assertEquals("appProcessVisitor", record.getString("eventName"));
        assertTrue(record.getBoolean("encrypted"));
        JSONObject sensorData = new JSONObject(new String(
                Base64.decode(record.getString("_sensorData"), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(5, sensorData.getInt("count"));
    }
}
