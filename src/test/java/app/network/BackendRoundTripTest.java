package app.network;

import static app.network.BackendTestSupport.A1;
import static app.network.BackendTestSupport.SV;
import static app.network.BackendTestSupport.V2;
import static app.network.BackendTestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.sdk.core.net.request.payload.AdEventPayload;
import app.ads2.UserActionRecorder;
import app.network.BackendTestSupport.Result;
import app.reward.model.CheckinConfig;
import httpclient.HttpRequest;
import localbackend.LocalBackend;

/**
 * Backend calls through the app's own stack (HttpRequest → PopWindowHandler → ApiClient →
 * RequestSigner → AES → ConfigManager → Volley) to the local backend and back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRoundTripTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    /** POST (signed, encrypted) then GET: one check-in a day, read back by the settings call. */
    @Test
    public void checkinIsPaidOnceADayAndReadBack() throws Exception {
        Result<JSONObject> first = send(HttpRequest.createSync(V2, "Home/Checkin").addParam("checkinType", 1));
        assertTrue(first.success);
        assertEquals(100, first.model.getInt("coin"));
        assertEquals(100, first.wallet.getCoin());

        Result<CheckinConfig> setting = new Result<>();
        HttpRequest.createAsync(V2, "Home/GetCheckinSetting").execute(setting.callback(CheckinConfig.class));
        setting.await();
        assertTrue(setting.model.isIscheckin());
        assertEquals(1, setting.model.getCheckinKeepDays());

        Result<JSONObject> second = send(HttpRequest.createSync(V2, "Home/Checkin").addParam("checkinType", 1));
        assertFalse(second.success);
        assertEquals("今日已签到", second.failure);
        assertNull(second.model);
    }

    /** The check-in's doubling code pays what the check-in earned, once. */
    @Test
    public void doublingPaysTheEarnedCoinsOnce() throws Exception {
        Result<JSONObject> checkin = send(HttpRequest.createSync(V2, "Home/Checkin").addParam("checkinType", 1));
        String code = checkin.model.getJSONObject("mutiple").getString("key");

        Result<JSONObject> doubled = send(HttpRequest.createAsync(V2, "Charge/MultipleDo").addParam("code", code));
        assertEquals(100, doubled.model.getInt("coin"));
        assertEquals(200, doubled.wallet.getCoin());

        Result<JSONObject> again = send(HttpRequest.createAsync(V2, "Charge/MultipleDo").addParam("code", code));
        assertFalse(again.success);
        assertEquals(200, send(HttpRequest.createAsync(A1, "blank")).wallet.getCoin());
    }

    /** A {"statuscode","error"} failure reaches onFailure with the server's text. */
    @Test
    public void statuscodeFailureReachesTheCaller() throws Exception {
        Result<JSONObject> detail = send(HttpRequest.createAsync(SV, "show/detail").addParam("id", 999));
        assertFalse(detail.success);
        assertEquals("来电秀不存在", detail.failure);
    }

    /** With no server to answer, Volley's error reaches onFailure and onFinish(false). */
    @Test
    public void unreachableBackendEndsAsFailure() throws Exception {
        backend.stop();
        Result<JSONObject> result = send(HttpRequest.createAsync(V2, "Home/GetCheckinSetting"));
        assertTrue(result.finished);
        assertFalse(result.success);
        assertNotNull(result.failure);
        assertNull(result.model);
    }

    /** eventreport: encrypted to the app's own host, plain to an exempt (nb2) host. */
    @Test
    public void eventReportIsEncryptedUnlessTheHostIsExempt() throws Exception {
        boolean[] answered = new boolean[2];
        Response.ErrorListener ignore = error -> { };
        ApiClient.getInstance().reportEvent(payload("home_feed"), response -> answered[0] = true, ignore);
        ApiClient.getInstance().post("https://nb2.partner.example/v1/", "eventreport", payload("home_feed").toJsonObj(),
                response -> answered[1] = true, ignore);
        BackendTestSupport.await(() -> answered[0] && answered[1]);

        List<JSONObject> records = records("eventreport");
        assertEquals(2, records.size());
        int encrypted = 0;
        for (JSONObject record : records) {
            assertEquals("home_feed", record.getString("codeId"));
            encrypted += record.getBoolean("encrypted") ? 1 : 0;
        }
        assertEquals(1, encrypted);
    }

    /** OptimizeEvent: open_record goes as a GET with its tracecode and without _imei2, then is flagged done. */
    @Test
    public void openRecordIsReportedOnce() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("UserOpenRecord");
        UserActionRecorder.reportOpenRecord();
        BackendTestSupport.await(() -> MMKV.defaultMMKV().getBoolean("UserOpenRecord", false));

        List<JSONObject> records = records("OptimizeEvent");
        assertEquals(1, records.size());
        JSONObject record = records.get(0);
        assertEquals("open_record", record.getString("id"));
        assertEquals("GET", record.getString("method"));
        assertFalse(record.getString("tracecode").isEmpty());
        assertFalse(record.has("_imei2"));

        UserActionRecorder.reportOpenRecord();
        BackendTestSupport.settle(500);
        assertEquals(1, records("OptimizeEvent").size());
    }

    private static AdEventPayload payload(String codeId) {
        AdEventPayload payload = new AdEventPayload();
        payload.setCodeId(codeId);
        payload.setPlatform("csj");
        return payload;
    }

    private List<JSONObject> records(String kind) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : backend.getService().getRecords()) {
            if (kind.equals(record.getString("kind"))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Bodies go unencrypted only to the listed hosts (matched inside the host name). */
    @Test
    public void needsEncryptionExemptsOnlyTheListedHosts() {
        ApiClient client = ApiClient.getInstance();
        assertTrue(client.needsEncryption("https://api.example/v1/"));
        assertFalse(client.needsEncryption("https://a.nb2.example/"));
        assertFalse(client.needsEncryption("https://nb3.example/v1/"));
        assertFalse(client.needsEncryption("https://play.partner.example/"));
        assertFalse(client.needsEncryption(""));
        assertTrue(client.needsEncryption("not a url"));
    }
}
