/*
 * Implements Dagger's Factory for DisplayGroupService. It keeps one provider per constructor
 * dependency and builds a service from them on each get call.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayGroupService_Factory implements Factory<DisplayGroupService> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public DisplayGroupService_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  /**
   * Only wraps the providers, and nothing is resolved until get runs.
   */
  public static DisplayGroupService_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new DisplayGroupService_Factory(subscriptionRepositoryProvider, baseSubSelectorProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved, without touching any provider.
   */
  public static DisplayGroupService newDisplayGroupService(
      SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector) {
    return new DisplayGroupService(subscriptionRepository, baseSubSelector);
  }

  /**
   * Calls get on both providers once per call, so whether services share a repository or selector
   * depends on what those providers return.
   */
  public static DisplayGroupService provideInstance(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new DisplayGroupService(
        subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get());
  }

  @Override
  public DisplayGroupService get() {
    // Returns a new DisplayGroupService on every call.
    return provideInstance(subscriptionRepositoryProvider, baseSubSelectorProvider);
  }
}
