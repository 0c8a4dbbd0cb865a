package deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vendor device-id service is asked over its binder; its answer, or none, reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdFetcherTest {

    @Test
    public void theServicesAnswerOrNoneReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (code != 1) {
                    return false;
                }
                reply.writeNoException();
                reply.writeString("ZUI-1234");
                return true;
            }
        };
        ComponentName vendor = new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        shadowOf(app).setComponentNameAndServiceForBindService(vendor, service);
        String[] got = {"unset"};

        DeviceIdFetcher fetcher = new DeviceIdFetcher();
        // The vendor service is already connected when the fetch starts waiting for it.
        fetcher.connection.onServiceConnected(vendor, service);
        fetcher.load(app, id -> got[0] = id);
        assertEquals("ZUI-1234", got[0]);

        // No service answers within the wait: the callback hears null.
        new DeviceIdFetcher().load(app, id -> got[0] = id);
        assertNull(got[0]);
    }
}
