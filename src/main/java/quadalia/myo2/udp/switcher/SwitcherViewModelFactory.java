/*
 * Creates SwitcherViewModel instances from untyped providers, one per constructor dependency.
 * get() pulls a value from each provider, casts it to the parameter's type and passes all seven to
 * newInstance, which calls the constructor. create is a static shortcut for the factory's own
 * constructor. Each get() builds a new view model, while whether the dependencies are new or
 * shared is up to the providers.
 */
package quadalia.myo2.udp.switcher;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import javax.inject.Provider;

public final class SwitcherViewModelFactory implements Factory<SwitcherViewModel>
{
  /**
   * Raw providers: their values are typed only by the casts in get().
   */
  public final Provider subscriptionManagerProvider;
  public final Provider mapperProvider;
  public final Provider repositoryProvider;
  public final Provider contextProviderProvider;
  public final Provider resourceHelperProvider;
  public final Provider launcherProvider;
  public final Provider featureTogglesProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public SwitcherViewModelFactory(Provider subscriptionManagerProvider,
                                  Provider mapperProvider,
                                  Provider repositoryProvider,
                                  Provider contextProviderProvider,
                                  Provider resourceHelperProvider,
                                  Provider launcherProvider,
                                  Provider featureTogglesProvider)
  {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.launcherProvider = launcherProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory.
   */
  public static SwitcherViewModelFactory create(Provider subscriptionManagerProvider,
                                                Provider mapperProvider,
                                                Provider repositoryProvider,
                                                Provider contextProviderProvider,
                                                Provider resourceHelperProvider,
                                                Provider launcherProvider,
                                                Provider featureTogglesProvider)
  {
    return new SwitcherViewModelFactory(subscriptionManagerProvider, mapperProvider, repositoryProvider, contextProviderProvider, resourceHelperProvider, launcherProvider, featureTogglesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved.
   * The argument order matches the SwitcherViewModel constructor's.
   */
  public static SwitcherViewModel newInstance(SubscriptionManager subscriptionManager,
                                              SubscriptionEntryViewModelFactory itemMapper,
                                              MySubscriptionRepository subscriptionRepository,
                                              ActivityTracker contextProvider,
                                              CMSResourceHelper resourceHelper,
                                              NavigationHelper activityLauncher,
                                              FeatureManager featureToggles)
  {
    return new SwitcherViewModel(subscriptionManager, itemMapper, subscriptionRepository, contextProvider, resourceHelper, activityLauncher, featureToggles);
  }

  /**
   * Calls each provider exactly once per invocation. A provider returning the wrong type throws a
   * ClassCastException here.
   */
  @Override
  public SwitcherViewModel get()
  {
    // The casts must stay in constructor order: subscriptionManager, mapper, repository, tracker, resources,
    // launcher, feature manager. Swapping two same-shaped providers would only fail at runtime.
    return newInstance((SubscriptionManager) subscriptionManagerProvider.get(),
                       (SubscriptionEntryViewModelFactory) mapperProvider.get(),
                       (MySubscriptionRepository) repositoryProvider.get(),
                       (ActivityTracker) contextProviderProvider.get(),
                       (CMSResourceHelper) resourceHelperProvider.get(),
                       (NavigationHelper) launcherProvider.get(),
                       (FeatureManager) featureTogglesProvider.get());
  }
}
