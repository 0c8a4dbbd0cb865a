/*
 * The watcher of incoming calls: the notification listener that PermissionHelper's notification
 * access check looks for, so the system keeps it running while that access is on. While it runs
 * and the phone permissions are held, it follows the phone's call state. A ringing call shows
 * FloatingCallView with the caller's number, whose answer and hang-up buttons answer or end the
 * call through TelecomManager; any other state closes the overlay.
 */
package app.dialer.core.feature.call;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.dialer.core.widget.FloatingCallView;

import permission.PermissionHelper;

public class CallShowListenerService extends NotificationListenerService {
    private FloatingCallView callView;

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (callView != null) {
                callView.dismiss();
                callView = null;
            }
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                TelecomManager telecom = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                callView = new FloatingCallView(CallShowListenerService.this);
                callView.setListener(new FloatingCallView.CallListener() {
                    @Override
                    public void onHangup() {
                        telecom.endCall();
                    }

                    @Override
                    public void onAnswer() {
                        telecom.acceptRingingCall();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                callView.showCall(phoneNumber);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            telephony().listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onDestroy() {
        telephony().listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }
}
