/*
 * Thin wrapper that passes event logging and listener registration straight to the held Z0_2
 * instance, adding no checks or state of its own.
 */
package analytics;

import measurement.EventListenerBase;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Z0_2;

public class MeasurementClient {

    public interface Listener extends EventListenerBase {
    }

    public final Z0_2 analytics;

    public MeasurementClient(Z0_2 analytics){
        this.analytics = analytics;
    }

    public void logEvent(String name, String params, Bundle bundle){
        analytics.J(name, params, bundle);
    }

    public void addListener(Listener listener){
        analytics.c(listener);
    }
}
