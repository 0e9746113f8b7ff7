package app.tariff2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;

import javax.inject.Provider;

/**
 * Injection factory; get() asks all three providers each time and builds a new view model from
 * their results.
 */
public final class PossibleTariffsViewModelFactory implements Factory<PossibleTariffsViewModel> {
  public final Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider;

  public final Provider<MySubscriptionRepository> apiRepositoryProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public PossibleTariffsViewModelFactory(
      Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
      Provider<MySubscriptionRepository> apiRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider) {
    this.possibleTariffsRepositoryProvider = possibleTariffsRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PossibleTariffsViewModel get() {
    return newInstance(possibleTariffsRepositoryProvider.get(), apiRepositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Only wraps the providers; no view model is built until get() is called.
   */
  public static PossibleTariffsViewModelFactory create(
      Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
      Provider<MySubscriptionRepository> apiRepositoryProvider,
      Provider<SubscriptionManager> navigationProvider) {
    return new PossibleTariffsViewModelFactory(possibleTariffsRepositoryProvider, apiRepositoryProvider, navigationProvider);
  }

  /**
   * Builds a view model from ready instances without going through the providers.
   */
  public static PossibleTariffsViewModel newInstance(PossibleTariffsRepository possibleTariffsRepository,
      MySubscriptionRepository apiRepository, SubscriptionManager navigation) {
    return new PossibleTariffsViewModel(possibleTariffsRepository, apiRepository, navigation);
  }
}
