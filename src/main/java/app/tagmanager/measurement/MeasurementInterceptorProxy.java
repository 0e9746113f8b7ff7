/*
 * Sends onInterceptedEvent to a remote interceptor as transaction 2, writing origin, name, bundle
 * and timestamp in the order MeasurementInterceptorStub reads them; the code must stay equal to
 * the stub's.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binderbase.BinderProxy;
import binderbase.ParcelCodec;

public final class MeasurementInterceptorProxy extends BinderProxy implements MeasurementInterceptor {
    public MeasurementInterceptorProxy(IBinder target) {
        super(target, "com.google.android.gms.tagmanager.IMeasurementInterceptor");
    }

    @Override
    public final void onInterceptedEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel v = obtainRequest();
        v.writeString(origin);
        v.writeString(name);
        ParcelCodec.writeTyped(v, params);
        v.writeLong(timestamp);
        call(2, v);
    }
}
