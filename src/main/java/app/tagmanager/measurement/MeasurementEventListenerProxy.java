/*
 * Sends onEvent to a remote listener as transaction 1, writing origin, name, bundle and timestamp
 * in exactly the order MeasurementEventListenerStub reads them back.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binderbase.BinderProxy;
import binderbase.ParcelCodec;

public final class MeasurementEventListenerProxy extends BinderProxy implements MeasurementEventListener {
    public MeasurementEventListenerProxy(IBinder target) {
        super(target, "com.google.android.gms.tagmanager.IMeasurementEventListener");
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel v = obtainRequest();
        v.writeString(origin);
        v.writeString(name);
        ParcelCodec.writeTyped(v, params);
        v.writeLong(timestamp);
        call(1, v);
    }
}
