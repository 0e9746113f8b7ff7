/*
 * Dependency-injection factory that builds a TwoCardsActivationViewModel from six Providers. The
 * constructor and newInstance only store them. get resolves each provider once, casts it to the
 * type createPresenter expects and returns a new view model, so a provider of the wrong type fails
 * with a ClassCastException at get time.
 */
package zalnorix.activation;

import analytics2.AnalyticsTracker;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class SimCardsActivationPresenterFactory implements Factory {
  public final Provider activityTracker;
  
  public final Provider featureManager;
  
  public final Provider navigationState;
  
  public final Provider navigator;
  
  public final Provider simCardsRepository;
  
  public final Provider tracker;
  
  /**
   * Parameter order is tracker, navigator, navigation state, activity tracker, feature manager,
   * SIM cards repository, matching createPresenter; callers passing providers by position must
   * keep it.
   */
  public SimCardsActivationPresenterFactory(Provider trackerProvider, Provider navigatorProvider, Provider navigationStateProvider, Provider activityTrackerProvider, Provider featureManagerProvider, Provider simCardsRepositoryProvider) {
    this.tracker = trackerProvider;
    this.navigator = navigatorProvider;
    this.navigationState = navigationStateProvider;
    this.activityTracker = activityTrackerProvider;
    this.featureManager = featureManagerProvider;
    this.simCardsRepository = simCardsRepositoryProvider;
  }
  
  public static SimCardsActivationPresenterFactory newInstance(Provider trackerProvider, Provider navigatorProvider, Provider navigationStateProvider, Provider activityTrackerProvider, Provider featureManagerProvider, Provider simCardsRepositoryProvider) {
    return new SimCardsActivationPresenterFactory(trackerProvider, navigatorProvider, navigationStateProvider, activityTrackerProvider, featureManagerProvider, simCardsRepositoryProvider);
  }
  
  /**
   * Builds a new view model per call from already resolved dependencies, without touching the
   * providers.
   */
  public static TwoCardsActivationViewModel createPresenter(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager navigationState, ActivityTracker activityTracker, FeatureManager featureManager, SimCardsRepository simCardsRepository) {
    return new TwoCardsActivationViewModel(tracker, navigator, navigationState, activityTracker, featureManager, simCardsRepository);
  }
  
  /**
   * Whether the six dependencies are shared across view models depends on each provider's scoping,
   * since get asks each one afresh.
   */
  @Override
  public TwoCardsActivationViewModel get() {
    return createPresenter((AnalyticsTracker)this.tracker.get(), (NavigationHelper)this.navigator.get(), (SubscriptionManager)this.navigationState.get(), (ActivityTracker)this.activityTracker.get(), (FeatureManager)this.featureManager.get(), (SimCardsRepository)this.simCardsRepository.get());
  }
}
