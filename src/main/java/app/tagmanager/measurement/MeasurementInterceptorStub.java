/*
 * Decodes transaction 2 into onInterceptedEvent on the subclass. It reads origin, name, the bundle
 * through Bundle.CREATOR and the timestamp, in the proxy's write order.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.Parcel;

import binderbase.BinderStub;
import binderbase.ParcelCodec;

public abstract class MeasurementInterceptorStub extends BinderStub implements MeasurementInterceptor {
    public MeasurementInterceptorStub() {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 2 is handled, matching MeasurementInterceptorProxy; any other code returns
        // false and leaves the reply empty.
        if (code != 2) {
            return false;
        }
        String origin = data.readString();
        String name = data.readString();
        Bundle params = (Bundle) ParcelCodec.readTyped(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        ParcelCodec.enforceNoDataAvail(data);
        onInterceptedEvent(origin, name, params, timestamp);
        reply.writeNoException();
        return true;
    }
}
