package app.dialer.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import app.dialer.core.model.UserRingModel;
import cn.app_dialer.library.R;
import video.VideoRepository;

/**
 * A ringing call, as the app's notification listener sees it: the incoming-call overlay names the
 * caller from the phone's contacts (a contacts provider that knows one number, standing in for the
 * device's), and its hang-up ends the call through the telecom service (a stand-in that records it)
 * and closes the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingCallViewTest {
    /** The device's contacts: one contact, "妈妈", stored as "138 0013 8000", without a photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString())
                    && "13800138000".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{7, "138 0013 8000", "妈妈", 0L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/mum.mp4"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        UserRingModel record = new UserRingModel();
        record.setPhoneNumber("13800138000");
        record.setVideoLocalPath("/sdcard/mum.mp4");
        record.setAudioLocalPath("/sdcard/mum.aac");
        VideoRepository.insert(app, record);
    }

    @Test
    public void aRingingCallFromANumberWithAShowShowsItAndHangingUpEndsTheCall() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS);
        boolean[] ended = {false};
        shadowOf(app).setSystemService(Context.TELECOM_SERVICE, new TelecomManager(app) {
            @Override
            public boolean endCall() {
                ended[0] = true;
                return true;
            }
        });
        // With notification access on, the system runs the app's notification listener.
        ServiceInfo listener = app.getPackageManager()
                .queryIntentServices(new Intent(NotificationListenerService.SERVICE_INTERFACE), 0).get(0).serviceInfo;
        ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(listener.name).asSubclass(Service.class)).create();

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View overlay = windows.getViews().get(windows.getViews().size() - 1);
        TextView name = overlay.findViewById(R.id.name_tv);
        TextView number = overlay.findViewById(R.id.number_tv);
        assertEquals("妈妈", name.getText().toString());
        assertEquals("138 0013 8000", number.getText().toString());

        overlay.findViewById(R.id.end_call).performClick();
        assertTrue(ended[0]);
        assertFalse(windows.getViews().contains(overlay));
        service.destroy();
    }
}
