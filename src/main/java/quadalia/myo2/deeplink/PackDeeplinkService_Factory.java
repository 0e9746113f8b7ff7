/*
 * Dagger factory for PackDeeplinkService: every get() reads a NavigationService, a
 * SubscriptionRepository and a BaseSubSelector from their providers and builds a new service with
 * them. The static create and newPackDeeplinkService methods give the same construction from
 * providers or from ready instances.
 */
package quadalia.myo2.deeplink;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackDeeplinkService_Factory implements Factory<PackDeeplinkService> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public PackDeeplinkService_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public PackDeeplinkService get() {
    return provideInstance(navigationServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider);
  }

  public static PackDeeplinkService_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new PackDeeplinkService_Factory(navigationServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider);
  }

  public static PackDeeplinkService newPackDeeplinkService(NavigationService navigationService,
      SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector) {
    return new PackDeeplinkService(navigationService, subscriptionRepository, baseSubSelector);
  }

  public static PackDeeplinkService provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // A new service is built on each call. It holds no state besides these three references, so
    // two instances given the same dependencies act on the same navigation service, repository and
    // selector.
    return new PackDeeplinkService(navigationServiceProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get());
  }
}
