/*
 * Creates MinutesSMSUsageViewModel objects from six providers stored by one factory. create and
 * the constructor only keep the providers. get delegates to provideInstance, which resolves each
 * provider once per call and passes the results, in the same order, to the view model constructor.
 * newMinutesSMSUsageViewModel is the path for callers that already hold the six dependencies.
 */
package quadalia.myo2.mibevo.elements;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinutesSMSUsageViewModel_Factory implements Factory<MinutesSMSUsageViewModel> {
  /**
   * Set once in the constructor; get reads all six of these fields on every call.
   */
  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Supplies the fourth constructor argument.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get reaches its get call.
   */
  public MinutesSMSUsageViewModel_Factory(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public MinutesSMSUsageViewModel get() {
    // Nothing is cached. Two get calls return two distinct view models, and every provider is
    // asked again each time.
    return provideInstance(usageMonitorRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, gaTrackerProvider, textAccessorProvider, buildConfigAccessorProvider);
  }

  /**
   * Equivalent to calling the constructor; a static entry point with the same parameter order.
   */
  public static MinutesSMSUsageViewModel_Factory create(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new MinutesSMSUsageViewModel_Factory(usageMonitorRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, gaTrackerProvider, textAccessorProvider, buildConfigAccessorProvider);
  }

  public static MinutesSMSUsageViewModel newMinutesSMSUsageViewModel(
      UsageMonitorRepository usageMonitorRepository, BaseSubSelector baseSubSelector,
      NavigationService navigationService, GATracker gaTracker, TextAccessor textAccessor,
      BuildConfigAccessor buildConfigAccessor) {
    // Takes resolved objects rather than providers, so no lookup happens and any nulls passed go
    // straight into the view model constructor.
    return new MinutesSMSUsageViewModel(usageMonitorRepository, baseSubSelector, navigationService, gaTracker, textAccessor, buildConfigAccessor);
  }

  public static MinutesSMSUsageViewModel provideInstance(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // Arguments are evaluated left to right, so the usage monitor repository is resolved first and
    // the build config accessor last.
    return new MinutesSMSUsageViewModel(usageMonitorRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), gaTrackerProvider.get(), textAccessorProvider.get(), buildConfigAccessorProvider.get());
  }
}
