/*
 * Dependency-injection factory that turns eight Providers into a fresh
 * ActivationConfirmationViewModel on each get call. The constructor and newInstance only store the
 * providers, and nothing is resolved until get. get pulls one instance from each provider, casts
 * it to the expected type and passes them to createPresenter in constructor order.
 */
package zalnorix.activation;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.prefs.ResponseCache;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ActivationConfirmationPresenterFactory implements Factory {
  public final Provider stringResourceFormatter;
  
  public final Provider cmsResourceHelper;
  
  public final Provider navigationState;
  
  public final Provider navigator;
  
  public final Provider repository;
  
  public final Provider responseCache;
  
  public final Provider activityTracker;
  
  public final Provider tracker;
  
  /**
   * Parameters arrive in view-model constructor order (tracker, navigator, navigation state,
   * formatter, cache, repository, activity tracker, CMS helper), which differs from the field
   * declaration order. Swapping two providers here would only fail once get runs.
   */
  public ActivationConfirmationPresenterFactory(Provider trackerProvider, Provider navigatorProvider, Provider navigationStateProvider, Provider stringResourceFormatterProvider, Provider responseCacheProvider, Provider repositoryProvider, Provider activityTrackerProvider, Provider cmsResourceHelperProvider) {
    this.tracker = trackerProvider;
    this.navigator = navigatorProvider;
    this.navigationState = navigationStateProvider;
    this.stringResourceFormatter = stringResourceFormatterProvider;
    this.responseCache = responseCacheProvider;
    this.repository = repositoryProvider;
    this.activityTracker = activityTrackerProvider;
    this.cmsResourceHelper = cmsResourceHelperProvider;
  }
  
  /**
   * Same as the constructor and performs no checks, so a null provider only fails once get
   * dereferences it.
   */
  public static ActivationConfirmationPresenterFactory newInstance(Provider trackerProvider, Provider navigatorProvider, Provider navigationStateProvider, Provider stringResourceFormatterProvider, Provider responseCacheProvider, Provider repositoryProvider, Provider activityTrackerProvider, Provider cmsResourceHelperProvider) {
    return new ActivationConfirmationPresenterFactory(trackerProvider, navigatorProvider, navigationStateProvider, stringResourceFormatterProvider, responseCacheProvider, repositoryProvider, activityTrackerProvider, cmsResourceHelperProvider);
  }
  
  /**
   * Builds a view model directly from resolved dependencies, bypassing the providers. Each call
   * returns a new instance, so callers needing a shared one must cache it themselves.
   */
  public static ActivationConfirmationViewModel createPresenter(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager navigationState, StringResourceFormatter stringResourceFormatter, ResponseCache responseCache, SubscriptionsAuthorizedRequestBuilder repository, ActivityTracker activityTracker, CMSResourceHelper cmsResourceHelper) {
    return new ActivationConfirmationViewModel(tracker, navigator, navigationState, stringResourceFormatter, responseCache, repository, activityTracker, cmsResourceHelper);
  }
  
  /**
   * Each provider is asked once per call, so whether dependencies are shared between view models
   * depends on how each provider scopes its instances.
   */
  @Override
  public ActivationConfirmationViewModel get() {
    // stringResourceFormatter must yield a StringResourceFormatter, responseCache a ResponseCache and
    // activityTracker an ActivityTracker. A mismatch throws a ClassCastException here.
    return createPresenter((AnalyticsTracker)this.tracker.get(), (NavigationHelper)this.navigator.get(), (SubscriptionManager)this.navigationState.get(), (StringResourceFormatter)this.stringResourceFormatter.get(), (ResponseCache)this.responseCache.get(), (SubscriptionsAuthorizedRequestBuilder)this.repository.get(), (ActivityTracker)this.activityTracker.get(), (CMSResourceHelper)this.cmsResourceHelper.get());
  }
}
