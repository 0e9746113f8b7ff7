/*
 * Dagger factory for DeeplinkNavigationService: get() takes a SubscriptionRepository, a
 * BaseSubSelector, a Context and a LoginData from four providers and passes them, in constructor
 * order, to a new service on every call. create wraps providers in a factory, and
 * newDeeplinkNavigationService builds a service from ready values.
 */
package quadalia.myo2.deeplink;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.login.LoginData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkNavigationService_Factory implements Factory<DeeplinkNavigationService> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Any Context may be supplied here, because the service keeps only its application context and
   * does not hold an activity context passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginData> loginDataProvider;

  public DeeplinkNavigationService_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<Context> contextProvider,
      Provider<LoginData> loginDataProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.loginDataProvider = loginDataProvider;
  }

  @Override
  public DeeplinkNavigationService get() {
    return provideInstance(subscriptionRepositoryProvider, baseSubSelectorProvider, contextProvider, loginDataProvider);
  }

  public static DeeplinkNavigationService_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<Context> contextProvider,
      Provider<LoginData> loginDataProvider) {
    return new DeeplinkNavigationService_Factory(subscriptionRepositoryProvider, baseSubSelectorProvider, contextProvider, loginDataProvider);
  }

  public static DeeplinkNavigationService newDeeplinkNavigationService(
      SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector,
      Context context, LoginData loginData) {
    return new DeeplinkNavigationService(subscriptionRepository, baseSubSelector, context, loginData);
  }

  public static DeeplinkNavigationService provideInstance(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<Context> contextProvider,
      Provider<LoginData> loginDataProvider) {
    // Arguments must follow the constructor's parameter order. All four providers are read on each
    // call, so services share dependencies only as far as those bindings are scoped.
    return new DeeplinkNavigationService(subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), loginDataProvider.get());
  }
}
