/*
 * Creates ContractTerminationViewModel from two providers and takes a fresh CMS helper and
 * subscription manager from them on each get(). create only wraps the providers. newInstance calls
 * the constructor directly, and the constructor reads and parses the CMS text at once.
 */
package profile;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class ContractTerminationViewModel_Factory implements Factory<ContractTerminationViewModel> {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ContractTerminationViewModel_Factory(Provider<CMSResourceHelper> helperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.helperProvider = helperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ContractTerminationViewModel get() {
    // Each call builds a new view model and calls the providers in constructor-argument order.
    return newInstance(helperProvider.get(), subscriptionManagerProvider.get());
  }

  public static ContractTerminationViewModel_Factory create(
      Provider<CMSResourceHelper> helperProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ContractTerminationViewModel_Factory(helperProvider, subscriptionManagerProvider);
  }

  public static ContractTerminationViewModel newInstance(CMSResourceHelper helper,
      SubscriptionManager subscriptionManager) {
    return new ContractTerminationViewModel(helper, subscriptionManager);
  }
}
