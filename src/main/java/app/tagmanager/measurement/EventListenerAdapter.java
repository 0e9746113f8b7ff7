/*
 * Adapts a MeasurementInterceptor to the AppMeasurement.a_2 callback, so each call to a is passed
 * unchanged to onInterceptedEvent.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;

public final class EventListenerAdapter implements AppMeasurement.a_2 {
    public final MeasurementInterceptor listener;

    public EventListenerAdapter(MeasurementProxyImpl owner, MeasurementInterceptor listener1) {
        listener = listener1;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            listener.onInterceptedEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            // A RemoteException from the interceptor reaches the caller as an unchecked exception
            // carrying the original as its cause.
            throw new IllegalStateException(e);
        }
    }
}
