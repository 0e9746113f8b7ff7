/*
 * Decodes MeasurementProxy transactions and calls the subclass implementation. Event logging reads
 * origin, name, bundle and timestamp in the proxy's order. The user-property case writes the
 * returned map after the exception header. The two callback cases read a binder and turn it into
 * an interface before the call. Codes other than 2, 11, 21 and 22 return false.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binderbase.BinderStub;
import binderbase.ParcelCodec;

import java.util.Map;

public abstract class MeasurementProxyStub extends BinderStub implements MeasurementProxy {
    public MeasurementProxyStub() {
        super("com.google.android.gms.tagmanager.IMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MeasurementInterceptor interceptor;
        Map userProperties;
        MeasurementEventListener listener;
        switch (code) {
            case 2:
                String origin = data.readString();
                String name = data.readString();
                Bundle params = (Bundle) ParcelCodec.readTyped(data, Bundle.CREATOR);
                long timestamp = data.readLong();
                ParcelCodec.enforceNoDataAvail(data);
                logEvent(origin, name, params, timestamp);
                reply.writeNoException();
                return true;
            case 11:
                userProperties = getUserProperties();
                reply.writeNoException();
                // The map is written with the plain Parcel encoding, and MeasurementProxyProxy
                // reads it back with ParcelCodec.readHashMap.
                reply.writeMap(userProperties);
                return true;
            case 21:
                // A null binder passes null on to setInterceptor. When queryLocalInterface finds a
                // local MeasurementInterceptor for this descriptor, that object is used directly;
                // otherwise the binder is wrapped in MeasurementInterceptorProxy, so calls go back
                // across it as transaction 2.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    interceptor = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementInterceptor");
                    if (localInterface instanceof MeasurementInterceptor) {
                        interceptor = (MeasurementInterceptor) localInterface;
                    } else {
                        interceptor = new MeasurementInterceptorProxy(binder);
                    }
                }
                ParcelCodec.enforceNoDataAvail(data);
                setInterceptor(interceptor);
                reply.writeNoException();
                return true;
            case 22:
                // The listener is converted the same way, falling back to
                // MeasurementEventListenerProxy when no local MeasurementEventListener is found.
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementEventListener");
                    if (localInterface instanceof MeasurementEventListener) {
                        listener = (MeasurementEventListener) localInterface;
                    } else {
                        listener = new MeasurementEventListenerProxy(binder);
                    }
                } else {
                    listener = null;
                }
                ParcelCodec.enforceNoDataAvail(data);
                registerListener(listener);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
