/*
 * Dependency-injection factory for PossibleTariffsViewModel that keeps providers for the possible
 * tariffs repository, the subscription repository and the SubscriptionManager. Each get() resolves
 * all three and returns a new view model. The observers that view model registers in
 * loadSubscription and setSubscription belong to it alone, and its release() detaches them.
 * create() stores providers only; newInstance() builds from ready values.
 */
package app.tariff2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;

import javax.inject.Provider;

public final class PossibleTariffsViewModelFactory implements Factory<PossibleTariffsViewModel> {
  public final Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider;

  public final Provider<MySubscriptionRepository> apiRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PossibleTariffsViewModelFactory(
      Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
      Provider<MySubscriptionRepository> apiRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.possibleTariffsRepositoryProvider = possibleTariffsRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PossibleTariffsViewModel get() {
    // Argument order matches the PossibleTariffsViewModel constructor: the possible tariffs
    // repository first, then the subscription repository, then the subscription manager.
    return newInstance(possibleTariffsRepositoryProvider.get(), apiRepositoryProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Resolves nothing; the providers are first used when get() runs.
   */
  public static PossibleTariffsViewModelFactory create(
      Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
      Provider<MySubscriptionRepository> apiRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PossibleTariffsViewModelFactory(possibleTariffsRepositoryProvider, apiRepositoryProvider, subscriptionManagerProvider);
  }

  public static PossibleTariffsViewModel newInstance(PossibleTariffsRepository possibleTariffsRepository,
      MySubscriptionRepository apiRepository, SubscriptionManager subscriptionManager) {
    return new PossibleTariffsViewModel(possibleTariffsRepository, apiRepository, subscriptionManager);
  }
}
