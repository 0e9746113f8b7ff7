package quadalia.myo2.mibevo.elements;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;

import app.navigation.NavigationHelper;

import app.feature.FeatureManager;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link CountryZonesAndFeesViewModel} from its injected providers.
 */
public final class CountryZonesAndFeesViewModelFactory implements Factory<CountryZonesAndFeesViewModel> {
  public final Provider<SubscriptionManager> appNavigationProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<AppConfig> servicesProvider;

  public final Provider<FeatureManager> subscriptionProvider;

  public final Provider<MySubscriptionRepository> repositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public CountryZonesAndFeesViewModelFactory(
      Provider<SubscriptionManager> appNavigationProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AppConfig> servicesProvider,
      Provider<FeatureManager> subscriptionProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.servicesProvider = servicesProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CountryZonesAndFeesViewModelFactory create(
      Provider<SubscriptionManager> appNavigationProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AppConfig> servicesProvider,
      Provider<FeatureManager> subscriptionProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    return new CountryZonesAndFeesViewModelFactory(appNavigationProvider, navigatorProvider, cmsHelperProvider, servicesProvider, subscriptionProvider, repositoryProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor:
   * subscription manager, navigator, CMS helper, config, feature manager, repository.
   */
  public static CountryZonesAndFeesViewModel newInstance(SubscriptionManager appNavigation,
      NavigationHelper navigator, CMSResourceHelper cmsHelper, AppConfig services,
      FeatureManager subscription, MySubscriptionRepository repository) {
    return new CountryZonesAndFeesViewModel(appNavigation, navigator, cmsHelper, services, subscription, repository);
  }

  @Override
  public CountryZonesAndFeesViewModel get() {
    // Each call asks every provider again and builds a new view model from whatever instances they
    // hand out then.
    return newInstance(appNavigationProvider.get(), navigatorProvider.get(), cmsHelperProvider.get(), servicesProvider.get(), subscriptionProvider.get(), repositoryProvider.get());
  }
}
