/*
 * Declares the measurement calls served over Binder: logging events, reading user properties, and
 * attaching an event listener or an interceptor.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.Map;

public interface MeasurementProxy extends IInterface {
    void registerListener(MeasurementEventListener listener);

    void logEvent(String str, String str2, Bundle bundle, long j);

    Map getUserProperties();

    void setInterceptor(MeasurementInterceptor interceptor);
}
