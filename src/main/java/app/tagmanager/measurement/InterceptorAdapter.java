/*
 * Adapts a MeasurementEventListener to the AppMeasurement.b_2 callback, so each call to a is
 * passed unchanged to onEvent.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;

public final class InterceptorAdapter implements AppMeasurement.b_2 {
    public final MeasurementEventListener listener;

    public InterceptorAdapter(MeasurementProxyImpl owner, MeasurementEventListener listener1) {
        listener = listener1;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            listener.onEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            // A RemoteException from the listener reaches the caller as an unchecked exception
            // carrying the original as its cause.
            throw new IllegalStateException(e);
        }
    }
}
