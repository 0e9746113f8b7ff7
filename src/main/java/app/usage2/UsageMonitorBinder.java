/*
 * Sets a UsageMonitorViewModel's feature manager after construction through a static helper.
 */
package app.usage2;

import dagger.MembersInjector;

import app.feature.FeatureManager;

public abstract class UsageMonitorBinder implements MembersInjector<UsageMonitorViewModel> {
  public static void injectFeatureManager(UsageMonitorViewModel instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
