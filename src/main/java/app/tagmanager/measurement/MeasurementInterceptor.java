/*
 * Receives one intercepted measurement event: origin, name, parameter bundle and timestamp.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementInterceptor extends IInterface {
    void onInterceptedEvent(String str, String str2, Bundle bundle, long j);
}
