package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;
import app.navigation.NavigationHelper;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

/**
 * Builds SimCardViewModel from injected providers. Each get() asks every provider again, so each
 * dependency's lifetime is decided by its provider, not by this factory.
 */
public final class AddDeviceViewModelFactory implements Factory<SimCardViewModel> {
  public final Provider<AnalyticsTracker> settingsProvider;

  public final Provider<HotlineRepository> repositoryProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<DialogService> sessionProvider;

  public final Provider<NavigationHelper> navigationServiceProvider;

  public final Provider<ActivityTracker> servicesProvider;

  public AddDeviceViewModelFactory(Provider<AnalyticsTracker> settingsProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<DialogService> sessionProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ActivityTracker> servicesProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.sessionProvider = sessionProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.servicesProvider = servicesProvider;
  }

  /**
   * The argument order here, in the constructor and in newInstance must stay aligned with
   * SimCardViewModel's constructor. All seven types differ, so the compiler catches a swap.
   */
  public static AddDeviceViewModelFactory create(Provider<AnalyticsTracker> settingsProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<DialogService> sessionProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ActivityTracker> servicesProvider) {
    return new AddDeviceViewModelFactory(settingsProvider, repositoryProvider, navigationProvider, resourceHelperProvider, sessionProvider, navigationServiceProvider, servicesProvider);
  }

  public static SimCardViewModel newInstance(AnalyticsTracker settings, HotlineRepository repository,
      SubscriptionManager navigation, CMSResourceHelper resourceHelper, DialogService session,
      NavigationHelper navigationService, ActivityTracker services) {
    return new SimCardViewModel(settings, repository, navigation, resourceHelper, session, navigationService, services);
  }

  /**
   * No instance is cached; every call builds a new SimCardViewModel.
   */
  @Override
  public SimCardViewModel get() {
    return newInstance(settingsProvider.get(), repositoryProvider.get(), navigationProvider.get(), resourceHelperProvider.get(), sessionProvider.get(), navigationServiceProvider.get(), servicesProvider.get());
  }
}
