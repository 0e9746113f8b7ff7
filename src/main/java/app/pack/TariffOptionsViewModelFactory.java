package app.pack;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

import app.navigation.NavigationHelper;

/**
 * Creates a new TariffOptionsViewModel on each get(), resolving every dependency from its provider
 * at that moment.
 */
public final class TariffOptionsViewModelFactory implements Factory<TariffOptionsViewModel> {
  public final Provider<AnalyticsTracker> repositoryProvider;
  public final Provider<SubscriptionManager> navigationHelperProvider;
  public final Provider<NavigationHelper> navigatorProvider;
  public final Provider<CMSResourceHelper> cmsHelperProvider;
  public final Provider<AppConfig> deviceStateProvider;
  public final Provider<FeatureManager> contractStoreProvider;
  public final Provider<MySubscriptionRepository> dataRepositoryProvider;
  public final Provider<ActivityTracker> subscriptionStateProvider;

  /**
   * The providers are only stored here. None is called until get() runs, so building the factory
   * resolves no dependency.
   */
  public TariffOptionsViewModelFactory(Provider<AnalyticsTracker> repositoryProvider,
                                        Provider<SubscriptionManager> navigationHelperProvider,
                                        Provider<NavigationHelper> navigatorProvider,
                                        Provider<CMSResourceHelper> cmsHelperProvider,
                                        Provider<AppConfig> deviceStateProvider,
                                        Provider<FeatureManager> contractStoreProvider,
                                        Provider<MySubscriptionRepository> dataRepositoryProvider,
                                        Provider<ActivityTracker> subscriptionStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.contractStoreProvider = contractStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.subscriptionStateProvider = subscriptionStateProvider;
  }

  @Override
  public TariffOptionsViewModel get() {
    // Each call asks every provider for an instance and builds a fresh view model. Arguments are
    // passed in the constructor's parameter order, which decides which field each provider fills,
    // whatever the factory field is named.
    return newInstance(repositoryProvider.get(), navigationHelperProvider.get(), navigatorProvider.get(), cmsHelperProvider.get(), deviceStateProvider.get(), contractStoreProvider.get(), dataRepositoryProvider.get(), subscriptionStateProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. No view model exists until get() is called.
   */
  public static TariffOptionsViewModelFactory create(Provider<AnalyticsTracker> repositoryProvider,
                                                      Provider<SubscriptionManager> navigationHelperProvider,
                                                      Provider<NavigationHelper> navigatorProvider,
                                                      Provider<CMSResourceHelper> cmsHelperProvider,
                                                      Provider<AppConfig> deviceStateProvider,
                                                      Provider<FeatureManager> contractStoreProvider,
                                                      Provider<MySubscriptionRepository> dataRepositoryProvider,
                                                      Provider<ActivityTracker> subscriptionStateProvider) {
    return new TariffOptionsViewModelFactory(repositoryProvider, navigationHelperProvider, navigatorProvider, cmsHelperProvider, deviceStateProvider, contractStoreProvider, dataRepositoryProvider, subscriptionStateProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the providers, for callers that
   * already hold the dependencies.
   */
  public static TariffOptionsViewModel newInstance(AnalyticsTracker repository,
                                                    SubscriptionManager navigationHelper,
                                                    NavigationHelper navigator, CMSResourceHelper cmsHelper,
                                                    AppConfig deviceState, FeatureManager contractStore,
                                                    MySubscriptionRepository dataRepository,
                                                    ActivityTracker subscriptionState) {
    return new TariffOptionsViewModel(repository, navigationHelper, navigator, cmsHelper, deviceState, contractStore, dataRepository, subscriptionState);
  }
}
