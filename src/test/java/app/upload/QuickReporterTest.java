package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.env.EnvironmentHolder;
import app.log.LogCallback;
import app.log.LogEnvironment;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The APM upload: an encrypted report is accepted; one sent again before the server's interval
 * gets 512 with the wait, which is kept as retry_time, and until then nothing more is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReporterTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        EnvironmentHolder.getInstance().init(RuntimeEnvironment.getApplication(), environment());
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void secondUploadWaitsForTheRetryTime() throws Exception {
        JSONObject report = new JSONObject(
                "{\"content\":{\"id\":\"user-7\",\"appBase\":{\"internalNo\":\"\",\"otherData\":{\"ua\":\"test-ua\"}}}}");
        Outcome first = new Outcome();
        QuickReporter.uploadQuickReport(report, first, false, false);
        assertTrue(first.done);

        Outcome second = new Outcome();
        QuickReporter.uploadQuickReport(report, second, false, false);
        assertEquals(512, second.code);
        long wait = new JSONObject(second.message).getLong("time");
        long retryTime = EnvironmentHolder.getInstance().getPreferences().getLong("retry_time", -1);
        assertTrue(wait > 0);
        assertTrue(retryTime >= System.currentTimeMillis() / 1000 + wait - 1);

        Outcome third = new Outcome();
        QuickReporter.uploadQuickReport(report, third, false, false);
        assertFalse(third.done);
        assertEquals(0, third.code);
    }

    private static final class Outcome implements LogCallback {
        boolean done;
        int code;
        String message;

        @Override
        public void onResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void onDone() {
            done = true;
        }
    }

    /** A log environment with the device clock and an OS version; the rest is empty. */
    private static LogEnvironment environment() {
        return (LogEnvironment) Proxy.newProxyInstance(LogEnvironment.class.getClassLoader(),
                new Class<?>[]{LogEnvironment.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp":
                            return System.currentTimeMillis();
                        case "getOsVersion":
                            return "15";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) {
                                return false;
                            } else if (type == String.class) {
                                return "";
                            } else if (type == Map.class) {
                                return Collections.emptyMap();
                            }
                            return null;
                    }
                });
    }
}
