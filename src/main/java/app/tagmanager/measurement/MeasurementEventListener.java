/*
 * Receives one measurement event: origin, name, parameter bundle and timestamp.
 */
package app.tagmanager.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementEventListener extends IInterface {
    void onEvent(String str, String str2, Bundle bundle, long j);
}
