/*
 * Sends MeasurementProxy calls to a remote object under fixed transaction codes: 2 for logEvent,
 * 11 for getUserProperties, 21 for setInterceptor and 22 for registerListener. These codes and
 * each write order must match MeasurementProxyStub. The listener and the interceptor travel as
 * binder references, so the remote side can call back into them.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binderbase.BinderProxy;
import binderbase.ParcelCodec;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementProxyProxy extends BinderProxy implements MeasurementProxy {
    public MeasurementProxyProxy(IBinder target) {
        super(target, "com.google.android.gms.tagmanager.IMeasurementProxy");
    }

    @Override
    public final void registerListener(MeasurementEventListener listener) {
        Parcel v = obtainRequest();
        ParcelCodec.writeStrongInterface(v, listener);
        call(22, v);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel v = obtainRequest();
        v.writeString(origin);
        v.writeString(name);
        ParcelCodec.writeTyped(v, params);
        v.writeLong(timestamp);
        call(2, v);
    }

    @Override
    public final Map getUserProperties() {
        Parcel v = callForReply(11, obtainRequest());
        // The request carries no arguments, and the reply map is decoded before the reply parcel
        // is recycled.
        HashMap<String, Object> result = ParcelCodec.readHashMap(v);
        v.recycle();
        return result;
    }

    @Override
    public final void setInterceptor(MeasurementInterceptor interceptor) {
        Parcel v = obtainRequest();
        ParcelCodec.writeStrongInterface(v, interceptor);
        call(21, v);
    }
}
