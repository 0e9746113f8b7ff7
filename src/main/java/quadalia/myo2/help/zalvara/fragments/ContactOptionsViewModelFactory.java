/*
 * Builds SelectContactLanguageViewModel instances for dependency injection. The constructor or
 * create stores six providers, and each get() call pulls one value from every provider and passes
 * them to newInstance. newInstance is the single place that calls the view model constructor, so
 * it can also be used directly with dependencies already at hand.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class ContactOptionsViewModelFactory implements Factory<SelectContactLanguageViewModel> {
  /**
   * Each provider is resolved only inside get(), so a view model receives whatever the provider
   * supplies at that moment, not a value fixed when the factory was built.
   */
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  public final Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider;

  public final Provider<JsonParser> jsonParserProvider;

  /**
   * Parameters follow the same order as the fields and as newInstance.
   */
  public ContactOptionsViewModelFactory(Provider<ActivityTracker> activityTrackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.hotlineWaitingTimeRepositoryProvider = hotlineWaitingTimeRepositoryProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public SelectContactLanguageViewModel get() {
    // The argument order must match the SelectContactLanguageViewModel constructor.
    return newInstance(activityTrackerProvider.get(), subscriptionManagerProvider.get(), resourceHelperProvider.get(), navigationHelperProvider.get(), hotlineWaitingTimeRepositoryProvider.get(), jsonParserProvider.get());
  }

  /**
   * Static shortcut that passes its arguments unchanged to the constructor.
   */
  public static ContactOptionsViewModelFactory create(
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<HotlineWaitingTimeRepository> hotlineWaitingTimeRepositoryProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new ContactOptionsViewModelFactory(activityTrackerProvider, subscriptionManagerProvider, resourceHelperProvider, navigationHelperProvider, hotlineWaitingTimeRepositoryProvider, jsonParserProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding the objects can skip the providers.
   * All six parameter types differ, so swapped arguments fail to compile.
   */
  public static SelectContactLanguageViewModel newInstance(ActivityTracker activityTracker,
      SubscriptionManager subscriptionManager, CMSResourceHelper cmsResourceHelper,
      NavigationHelper navigationHelper, HotlineWaitingTimeRepository hotlineWaitingTimeRepository,
      JsonParser jsonParser) {
    return new SelectContactLanguageViewModel(activityTracker, subscriptionManager, cmsResourceHelper, navigationHelper, hotlineWaitingTimeRepository, jsonParser);
  }
}
