/*
 * Builds CountryZonesAndFeesViewModel instances for the dependency injection layer. It keeps one
 * Provider per constructor argument. On each get(), it pulls a value from every provider and
 * passes them to newInstance, which calls the constructor. create is a static shortcut for the
 * constructor, and newInstance can also be called directly with ready-made dependencies.
 */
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
  /**
   * Each provider is queried on every get() call, not once at construction, so whatever it
   * supplies at that moment goes into the new view model.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public final Provider<MySubscriptionRepository> repositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public CountryZonesAndFeesViewModelFactory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CountryZonesAndFeesViewModelFactory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MySubscriptionRepository> repositoryProvider) {
    // Passes the providers on in the same order it received them; no checks are made.
    return new CountryZonesAndFeesViewModelFactory(subscriptionManagerProvider, navigatorProvider, cmsHelperProvider, appConfigProvider, featureManagerProvider, repositoryProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor:
   * featureManager manager, navigator, CMS helper, config, feature manager, repository.
   */
  public static CountryZonesAndFeesViewModel newInstance(SubscriptionManager subscriptionManager,
      NavigationHelper navigator, CMSResourceHelper cmsHelper, AppConfig appConfig,
      FeatureManager featureManager, MySubscriptionRepository repository) {
    return new CountryZonesAndFeesViewModel(subscriptionManager, navigator, cmsHelper, appConfig, featureManager, repository);
  }

  @Override
  public CountryZonesAndFeesViewModel get() {
    // Every call creates a new view model. The provider values are listed in the constructor's
    // parameter order, from the subscription manager first to the repository last.
    return newInstance(subscriptionManagerProvider.get(), navigatorProvider.get(), cmsHelperProvider.get(), appConfigProvider.get(), featureManagerProvider.get(), repositoryProvider.get());
  }
}
