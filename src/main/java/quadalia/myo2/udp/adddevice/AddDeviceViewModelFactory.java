/*
 * Builds SimCardViewModel instances for dependency injection. It keeps one Provider for each of
 * the seven constructor dependencies. get() resolves every provider on each call and passes the
 * values, in constructor order, to a new view model. create and newInstance are static ways to
 * build the factory and the view model directly.
 */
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

public final class AddDeviceViewModelFactory implements Factory<SimCardViewModel> {
  /**
   * Providers are only resolved inside get(), so dependencies are looked up when a view model is
   * made, not when the factory is built.
   */
  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<HotlineRepository> repositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<DialogService> alertFactoryProvider;

  public final Provider<NavigationHelper> navigationServiceProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public AddDeviceViewModelFactory(Provider<AnalyticsTracker> trackerProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<DialogService> alertFactoryProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ActivityTracker> activityTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  public static AddDeviceViewModelFactory create(Provider<AnalyticsTracker> trackerProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<DialogService> alertFactoryProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<ActivityTracker> activityTrackerProvider) {
    return new AddDeviceViewModelFactory(trackerProvider, repositoryProvider, subscriptionManagerProvider, resourceHelperProvider, alertFactoryProvider, navigationServiceProvider, activityTrackerProvider);
  }

  public static SimCardViewModel newInstance(AnalyticsTracker tracker, HotlineRepository repository,
      SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper, DialogService alertFactory,
      NavigationHelper navigationService, ActivityTracker activityTracker) {
    // The argument order must match the SimCardViewModel constructor.
    return new SimCardViewModel(tracker, repository, subscriptionManager, resourceHelper, alertFactory, navigationService, activityTracker);
  }

  @Override
  public SimCardViewModel get() {
    // Each call returns a new SimCardViewModel. Whether the dependencies are shared between calls
    // depends on each provider's scope.
    return newInstance(trackerProvider.get(), repositoryProvider.get(), subscriptionManagerProvider.get(), resourceHelperProvider.get(), alertFactoryProvider.get(), navigationServiceProvider.get(), activityTrackerProvider.get());
  }
}
