/*
 * Builds CountryZonesAndFeesViewModel instances for Dagger from six providers held by one factory
 * object. The constructor and create only store the providers, and nothing is resolved at that
 * point. Each get call passes the providers to provideInstance, which calls get on each provider
 * once and hands the results, in constructor-parameter order, to a new view model.
 * newCountryZonesAndFeesViewModel does the same construction for callers that already hold
 * resolved dependencies.
 */
package quadalia.myo2.mibevo.elements;

import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryZonesAndFeesViewModel_Factory implements Factory<CountryZonesAndFeesViewModel> {
  /**
   * Supplies the first constructor argument. Like the other provider fields, it is set once in the
   * constructor and never replaced.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Holds AppConfig values despite its name, and feeds the fourth constructor argument.
   */
  private final Provider<AppConfig> buildConfigAccessorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * No argument is checked here, so a null provider only shows up as a NullPointerException when
   * get is first called.
   */
  public CountryZonesAndFeesViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CountryZonesAndFeesViewModel get() {
    // Each call builds a fresh view model and asks every provider again. Whether dependencies are
    // shared across calls therefore depends on how those providers are scoped, not on this
    // factory.
    return provideInstance(baseSubSelectorProvider, navigationServiceProvider, cmsResourceHelperProvider, buildConfigAccessorProvider, featureManagerProvider, subscriptionRepositoryProvider);
  }

  public static CountryZonesAndFeesViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    return new CountryZonesAndFeesViewModel_Factory(baseSubSelectorProvider, navigationServiceProvider, cmsResourceHelperProvider, buildConfigAccessorProvider, featureManagerProvider, subscriptionRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the view model constructor, which
   * takes the same six types in the same sequence.
   */
  public static CountryZonesAndFeesViewModel newCountryZonesAndFeesViewModel(
      BaseSubSelector baseSubSelector, NavigationHelper navigationService,
      CMSResourceHelper cmsResourceHelper, AppConfig buildConfigAccessor,
      FeatureManager featureManager, MySubscriptionRepository subscriptionRepository) {
    return new CountryZonesAndFeesViewModel(baseSubSelector, navigationService, cmsResourceHelper, buildConfigAccessor, featureManager, subscriptionRepository);
  }

  public static CountryZonesAndFeesViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AppConfig> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    // Java evaluates these get calls left to right, so the subscription repository is resolved
    // last. Reordering the arguments changes both the resolution order and which parameter each
    // value fills.
    return new CountryZonesAndFeesViewModel(baseSubSelectorProvider.get(), navigationServiceProvider.get(), cmsResourceHelperProvider.get(), buildConfigAccessorProvider.get(), featureManagerProvider.get(), subscriptionRepositoryProvider.get());
  }
}
