/*
 * Server side of a Binder interface: registers itself under a descriptor and routes every incoming
 * call through onTransact to the subclass's dispatch.
 */
package maps.bitmap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatch(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework transactions handled by Binder itself
        if (code <= 16777215) {
            // Throws if the parcel does not begin with this stub's descriptor token.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Framework codes that Binder did not handle also reach dispatch.
        return dispatch(code, data, reply, flags);
    }
}
