/*
 * Serves MeasurementProxy calls by delegating to a single AppMeasurement instance. Logging and
 * user-property reads pass straight through, the latter as a(true). The listener and the
 * interceptor are first wrapped in InterceptorAdapter and EventListenerAdapter, which implement
 * the AppMeasurement callback types, and are then handed to measurement.c and measurement.d.
 */
package app.tagmanager.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

public final class MeasurementProxyImpl extends MeasurementProxyStub {
    public final AppMeasurement measurement;

    public MeasurementProxyImpl(AppMeasurement measurement1) {
        measurement = measurement1;
    }

    @Override
    public final void registerListener(MeasurementEventListener listener) {
        measurement.c(new InterceptorAdapter(this, listener));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        measurement.b(origin, name, params, timestamp);
    }

    @Override
    public final Map getUserProperties() {
        return measurement.a(true);
    }

    @Override
    public final void setInterceptor(MeasurementInterceptor interceptor) {
        measurement.d(new EventListenerAdapter(this, interceptor));
    }
}
