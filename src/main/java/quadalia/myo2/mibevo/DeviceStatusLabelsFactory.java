/*
 * Dependency-injection factory for DeviceStatusLabels. get pulls a value from each provider and
 * builds a new instance on every call. create wraps the providers, and newInstance builds directly
 * from services that are already resolved.
 */
package quadalia.myo2.mibevo;

import di.factory.Factory;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class DeviceStatusLabelsFactory implements Factory<DeviceStatusLabels> {
  /**
   * Supplies the StringResourceFormatter used for local string ids.
   */
  public final Provider<StringResourceFormatter> subscriptionProvider;

  /**
   * Supplies the CMSResourceHelper used for CMS keys.
   */
  public final Provider<CMSResourceHelper> labelsProvider;

  public DeviceStatusLabelsFactory(Provider<StringResourceFormatter> subscriptionProvider,
      Provider<CMSResourceHelper> labelsProvider) {
    this.subscriptionProvider = subscriptionProvider;
    this.labelsProvider = labelsProvider;
  }

  @Override
  public DeviceStatusLabels get() {
    return newInstance(subscriptionProvider.get(), labelsProvider.get());
  }

  public static DeviceStatusLabelsFactory create(
      Provider<StringResourceFormatter> subscriptionProvider,
      Provider<CMSResourceHelper> labelsProvider) {
    return new DeviceStatusLabelsFactory(subscriptionProvider, labelsProvider);
  }

  public static DeviceStatusLabels newInstance(StringResourceFormatter textSubscriptionService,
      CMSResourceHelper cmsHelper) {
    return new DeviceStatusLabels(textSubscriptionService, cmsHelper);
  }
}
