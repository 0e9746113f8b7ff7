/*
 * Abstract base for the measurement wrappers, adding a user-property map query to the u3_2
 * contract.
 */
package app.measurement.proxy;

import Q6.u3_2;

import java.util.Map;

public abstract class AbstractMeasurement implements u3_2 {

    public AbstractMeasurement(MeasurementMarker marker) {}

    public abstract Map getUserProperties(boolean includeSystemProps);
}
