/*
 * Decodes transaction 1 into an onEvent call on the subclass. It reads origin, name, the bundle
 * through Bundle.CREATOR and the timestamp, in the order the proxy writes them.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.Parcel;

import binderbase.BinderStub;
import binderbase.ParcelCodec;

public abstract class MeasurementEventListenerStub extends BinderStub implements MeasurementEventListener {
    public MeasurementEventListenerStub() {
        super("com.google.android.gms.tagmanager.IMeasurementEventListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled, matching MeasurementEventListenerProxy; any other code returns
        // false and leaves the reply empty.
        if (code != 1) {
            return false;
        }
        String origin = data.readString();
        String name = data.readString();
        Bundle params = (Bundle) ParcelCodec.readTyped(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        ParcelCodec.enforceNoDataAvail(data);
        onEvent(origin, name, params, timestamp);
        reply.writeNoException();
        return true;
    }
}
