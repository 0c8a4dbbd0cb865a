/*
 * Gets an identifier from a system service by binding to it, waiting for the connection and making
 * one remote query with the scope "OUID". The connection callback sets the service field on the
 * main thread while bindAndFetch polls that field from the calling thread, which is why fetch
 * refuses to run on the main thread. The reply is kept in openId, and getOpenId binds again only
 * while that value is empty.
 */
package app.openid;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.security.MessageDigest;

import supplier.ConfigFetcherBase;
import supplier.FetchCallback;

public class OpenIdSupplier extends ConfigFetcherBase {
    public OpenIdService service;

    public ServiceConnection connection =
            new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder == null) {
                return;
            } else {
                String s = "com.heytap.openid.IOpenID";
                // A binder from this process yields its local object; otherwise the proxy wraps
                // the raw binder for cross-process calls.
                IInterface inteface = iBinder.queryLocalInterface(s);
                if (inteface != null && inteface instanceof OpenIdService) {
                    service = (OpenIdService) inteface;
                } else {
                    service = new OpenIdService.OpenIdProxy(iBinder);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    };

    // sends the package name and the SHA1 of its signing certificate to the id service
    @SuppressLint("WrongConstant")
    private String queryOpenId(String scope) {
        String pkgName = context.getPackageName();
        if (openId == null) {
            PackageInfo info = null;
            String result = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, needed for info.signatures to be
                // filled; a failed lookup leaves info null and therefore the hash null.
                info = context.getPackageManager().getPackageInfo(pkgName, 64);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Signature[] signature;
            if (info != null && (signature = info.signatures) != null && signature.length > 0) {
                byte[] bytes = signature[0].toByteArray();

                try {
                    String algo = "SHA1";
                    MessageDigest md = MessageDigest.getInstance(algo);
                    if (md != null) {
                        byte[] hash = md.digest(bytes);
                        StringBuilder builder = new StringBuilder();
                        for (byte u : hash) {
                            // OR-ing with 256 forces three hex digits so substring(1, 3) keeps two
                            // with any leading zero: byte 0x0A gives 266, "10a", then "0a"; byte
                            // 0xFF gives 511, "1ff", then "ff".
                            String str = Integer.toHexString(u & 255 | 256).substring(1, 3);
                            builder.append(str);
                        }
                        result = builder.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The hash lands in openId only while openId is null, and bindAndFetch then overwrites
            // it with the service's reply.
            openId = result;
        }
        return ((OpenIdService.OpenIdProxy) service).queryId(pkgName, openId, scope);
    }

    private String bindAndFetch() {
        int flags = 1;
        String scope = "OUID";
        String pkg = "com.heytap.openid";
        String cls = pkg + ".IdentifyService";
        String action = "action.com.heytap.openid.OPEN_ID_SERVICE";
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.setAction(action);
        // Flag 1 is Context.BIND_AUTO_CREATE; if binding fails, the current openId is returned
        // unchanged.
        if (context.bindService(intent, connection, flags)) {
            // waits up to 500 ms for the connection, except on the main thread, which delivers it
            int i = 0;
            int limit = 5;
            // All five passes run even once connected, but each sleeps only while service is still
            // null. On the main thread none sleeps: a later call finds the service connected.
            for (; i < limit; i++) {
                if (service == null && Looper.myLooper() != Looper.getMainLooper()) {
                    SystemClock.sleep(100);
                }
            }

            if (service != null) {
                openId = queryOpenId(scope);
            }
        }
        return openId;
    }

    @Override
    public void fetch(FetchCallback bucket) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            String message = "Cannot run on MainThread";
            throw new IllegalStateException(message);
        }
        bindAndFetch();
    }

    @Override
    public String getOpenId() {
        if (TextUtils.isEmpty(openId)) {
            return bindAndFetch();
        }
        return openId;
    }
}
