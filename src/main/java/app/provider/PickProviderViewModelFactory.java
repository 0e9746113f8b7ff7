/*
 * Creates a PickProviderViewModel on each get() call from four providers: activity tracker,
 * analytics tracker, navigation helper and providers repository. Because the view model issues its
 * provider read in its own constructor, each get() also issues a new read. create wraps the
 * factory's constructor, and newInstance wraps the view model's.
 */
package app.provider;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class PickProviderViewModelFactory implements Factory<PickProviderViewModel> {
  /**
   * Supplies the activity tracker that becomes the view model's context source.
   */
  public final Provider<ActivityTracker> viewModelSource;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<NavigationHelper> resultHandlerProvider;

  public final Provider<ProvidersNetworkBuilder> providerNetworkBuilderProvider;

  public PickProviderViewModelFactory(Provider<ActivityTracker> viewModelSource,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> resultHandlerProvider,
      Provider<ProvidersNetworkBuilder> providerNetworkBuilderProvider) {
    this.viewModelSource = viewModelSource;
    this.trackerProvider = trackerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.providerNetworkBuilderProvider = providerNetworkBuilderProvider;
  }

  @Override
  public PickProviderViewModel get() {
    return newInstance(viewModelSource.get(), trackerProvider.get(), resultHandlerProvider.get(), providerNetworkBuilderProvider.get());
  }

  public static PickProviderViewModelFactory create(Provider<ActivityTracker> viewModelSource,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHelper> resultHandlerProvider,
      Provider<ProvidersNetworkBuilder> providerNetworkBuilderProvider) {
    return new PickProviderViewModelFactory(viewModelSource, trackerProvider, resultHandlerProvider, providerNetworkBuilderProvider);
  }

  public static PickProviderViewModel newInstance(ActivityTracker contextSource,
      AnalyticsTracker tracker, NavigationHelper resultHandler,
      ProvidersNetworkBuilder providerNetworkBuilder) {
    return new PickProviderViewModel(contextSource, tracker, resultHandler, providerNetworkBuilder);
  }
}
