/*
 * Supplies the current usage monitor model to the detail fragment whenever it asks for it.
 */
package app.usage2;

import quadalia.myo2.mibevo.UsageMonitorModel;

public interface UsageDataProvider {
    UsageMonitorModel provideUsageData();
}
