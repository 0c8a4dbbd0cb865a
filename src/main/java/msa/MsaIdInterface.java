/*
 * Binder interface whose Stub.asInterface returns the local object when the binder belongs to this
 * process, and otherwise wraps the binder in Proxy2. Proxy2 only holds the binder and declares no
 * calls.
 */
package msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * MSA ADAPTER
 */
public interface MsaIdInterface extends IInterface {

    abstract class Stub extends Binder implements MsaIdInterface {

        public static MsaIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // queryLocalInterface returns non-null only for a same-process binder registered under
            // this descriptor.
            IInterface proxy = obj.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (proxy != null && proxy instanceof MsaIdInterface) {
                return (MsaIdInterface) proxy;
            }

            return new Proxy2(obj);
        }

        public static class Proxy2 implements MsaIdInterface {

            public IBinder binder;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }

}
