/*
 * Client-side Binder proxy that asks a bound remote service for a device identifier in one
 * synchronous transaction.
 */
package deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId();

    class DeviceIdProxy implements DeviceIdInterface {
        private final IBinder remote;

        public DeviceIdProxy(IBinder obj) {
            this.remote = obj;
        }

        public IBinder asBinder() {
            return null;
        }

        public String getDeviceId() {
            // Writes the interface token, sends transaction code 1, and checks for a remote
            // exception before reading the string reply. Any failure is printed and yields null,
            // and both parcels are recycled on every path.
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                remote.transact(1, _data, _reply, 0);
                _reply.readException();
                return _reply.readString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return null;
        }
    }
}
