/*
 * Binder interface for an identifier service, plus a proxy that calls it across processes. queryId
 * writes the service's interface descriptor and three strings, sends transaction code 1 and reads
 * one string back.
 */
package app.openid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenIdService extends IInterface {
    class OpenIdProxy implements OpenIdService {
        public OpenIdProxy(IBinder ibinder) {
            remote = ibinder;
        }

        public IBinder remote;

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String queryId(String pkgName, String oaid, String token) {
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String resultStr = null;
            try {
                String interfaceToken = "com.heytap.openid.IOpenID";
                parcel.writeInterfaceToken(interfaceToken);
                parcel.writeString(pkgName);
                parcel.writeString(oaid);
                parcel.writeString(token);
                // Flag 0 makes this a blocking two-way call; readException rethrows any exception
                // the service wrote into the reply, and every failure lands in the catch, leaving
                // null as the result.
                remote.transact(1, parcel, reply, 0);
                reply.readException();
                String result = reply.readString();
                resultStr = result;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both parcels go back to the pool they came from through Parcel.obtain, on
                // success and on failure alike.
                parcel.recycle();
                reply.recycle();
            }
            return resultStr;
        }
    }
}
