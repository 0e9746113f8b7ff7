package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a SelectContactLanguageViewModel. Each get() call asks every provider again, so whether
 * dependencies are shared or fresh is decided by the providers, not here.
 */
public final class ContactOptionsViewModelFactory implements Factory<SelectContactLanguageViewModel> {
  public final Provider<ActivityTracker> serviceProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<NavigationHelper> strategyProvider;

  public final Provider<HotlineWaitingTimeRepository> dataProvider;

  public final Provider<JsonParser> servicesProvider;

  public ContactOptionsViewModelFactory(Provider<ActivityTracker> serviceProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<NavigationHelper> strategyProvider, Provider<HotlineWaitingTimeRepository> dataProvider,
      Provider<JsonParser> servicesProvider) {
    this.serviceProvider = serviceProvider;
    this.navigationProvider = navigationProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.strategyProvider = strategyProvider;
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SelectContactLanguageViewModel get() {
    // The argument order must match the SelectContactLanguageViewModel constructor. Go by the
    // declared provider types, not the field names: serviceProvider holds an ActivityTracker and
    // navigationProvider holds a SubscriptionManager.
    return newInstance(serviceProvider.get(), navigationProvider.get(), resourceHelperProvider.get(), strategyProvider.get(), dataProvider.get(), servicesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. Nothing is resolved until get() is called.
   */
  public static ContactOptionsViewModelFactory create(
      Provider<ActivityTracker> serviceProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<NavigationHelper> strategyProvider, Provider<HotlineWaitingTimeRepository> dataProvider,
      Provider<JsonParser> servicesProvider) {
    return new ContactOptionsViewModelFactory(serviceProvider, navigationProvider, resourceHelperProvider, strategyProvider, dataProvider, servicesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through any
   * provider.
   */
  public static SelectContactLanguageViewModel newInstance(ActivityTracker serviceProvider,
      SubscriptionManager navigationProvider, CMSResourceHelper resourceHelperProvider,
      NavigationHelper strategyProvider, HotlineWaitingTimeRepository dataProvider,
      JsonParser servicesProvider) {
    return new SelectContactLanguageViewModel(serviceProvider, navigationProvider, resourceHelperProvider, strategyProvider, dataProvider, servicesProvider);
  }
}
