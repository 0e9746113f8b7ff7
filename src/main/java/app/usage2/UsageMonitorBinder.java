package app.usage2;

import dagger.MembersInjector;

import app.feature.FeatureManager;

public abstract class UsageMonitorBinder implements MembersInjector<UsageMonitorViewModel> {
  /**
   * Writes the public field directly and does no null check.
   */
  public static void injectMonitorData(UsageMonitorViewModel instance, FeatureManager monitorData) {
    instance.monitorData = monitorData;
  }
}
