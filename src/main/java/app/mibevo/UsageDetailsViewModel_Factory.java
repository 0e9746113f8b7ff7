/*
 * Dependency-injection factory for UsageDetailsViewModel. It holds one provider per constructor
 * dependency and, on each get(), pulls a value from every provider and passes them to the
 * constructor in the same order. create wraps a set of providers, while newInstance builds a view
 * model directly from dependencies that are already resolved.
 */
package app.mibevo;

import di.factory.Factory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class UsageDetailsViewModel_Factory implements Factory<UsageDetailsViewModel> {
  private final Provider<ActivityTracker> activityTrackerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<StringResourceFormatter> stringsProvider;

  public UsageDetailsViewModel_Factory(Provider<ActivityTracker> activityTrackerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> stringsProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public UsageDetailsViewModel get() {
    // The providers are queried on each call, not when the factory is built, so every view model
    // receives whatever the providers return at that moment.
    return newInstance(activityTrackerProvider.get(), appConfigProvider.get(), cmsResourceHelperProvider.get(), stringsProvider.get());
  }

  public static UsageDetailsViewModel_Factory create(
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> stringsProvider) {
    return new UsageDetailsViewModel_Factory(activityTrackerProvider, appConfigProvider, cmsResourceHelperProvider, stringsProvider);
  }

  public static UsageDetailsViewModel newInstance(ActivityTracker activityTracker,
      AppConfig appConfig, CMSResourceHelper cmsResources, StringResourceFormatter strings) {
    // Argument order matches the UsageDetailsViewModel constructor: tracker, config, CMS helper,
    // string formatter.
    return new UsageDetailsViewModel(activityTracker, appConfig, cmsResources, strings);
  }
}
