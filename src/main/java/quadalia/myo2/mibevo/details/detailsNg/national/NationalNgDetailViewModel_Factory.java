/*
 * Builds NationalNgDetailViewModel instances for Dagger. The six providers captured at
 * construction are each asked for a value on every get(), and the results are passed to the view
 * model's constructor in a fixed order. No instance is cached, so every get() call yields a new
 * view model. The static create and provideInstance methods let callers build the factory or an
 * instance without holding a factory object. newNationalNgDetailViewModel builds one from
 * dependencies the caller already holds.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NationalNgDetailViewModel_Factory implements Factory<NationalNgDetailViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is only resolved when get()
   * builds a view model, not when the factory itself is created.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NationalMobileDataOverviewService> nationalMobileDataOverviewServiceProvider;

  private final Provider<NationalDataOptionService> dataOptionServiceProvider;

  /**
   * Stores the providers without calling any of them; the argument order matches the view model
   * constructor's six parameters, which provideInstance relies on.
   */
  public NationalNgDetailViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NationalMobileDataOverviewService> nationalMobileDataOverviewServiceProvider,
      Provider<NationalDataOptionService> dataOptionServiceProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.nationalMobileDataOverviewServiceProvider = nationalMobileDataOverviewServiceProvider;
    this.dataOptionServiceProvider = dataOptionServiceProvider;
  }

  public static NationalNgDetailViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NationalMobileDataOverviewService> nationalMobileDataOverviewServiceProvider,
      Provider<NationalDataOptionService> dataOptionServiceProvider) {
    return new NationalNgDetailViewModel_Factory(cmsResourceHelperProvider, usageMonitorRepositoryProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, nationalMobileDataOverviewServiceProvider, dataOptionServiceProvider);
  }

  /**
   * The last two arguments are typed as Object and cast to NationalMobileDataOverviewService and
   * NationalDataOptionService, so a caller must pass instances of those types or the cast throws
   * ClassCastException at call time.
   */
  public static NationalNgDetailViewModel newNationalNgDetailViewModel(
      CMSResourceHelper cmsResourceHelper, UsageMonitorRepository usageMonitorRepository,
      SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector,
      Object nationalMobileDataOverviewService, Object dataOptionService) {
    return new NationalNgDetailViewModel(cmsResourceHelper, usageMonitorRepository, subscriptionRepository, baseSubSelector, (NationalMobileDataOverviewService) nationalMobileDataOverviewService, (NationalDataOptionService) dataOptionService);
  }

  @Override
  public NationalNgDetailViewModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path construct
    // the view model the same way.
    return provideInstance(cmsResourceHelperProvider, usageMonitorRepositoryProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, nationalMobileDataOverviewServiceProvider, dataOptionServiceProvider);
  }

  public static NationalNgDetailViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NationalMobileDataOverviewService> nationalMobileDataOverviewServiceProvider,
      Provider<NationalDataOptionService> dataOptionServiceProvider) {
    // Calls each provider exactly once, left to right in parameter order; for an unscoped binding
    // that means fresh dependencies for each new view model.
    return new NationalNgDetailViewModel(cmsResourceHelperProvider.get(), usageMonitorRepositoryProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), nationalMobileDataOverviewServiceProvider.get(), dataOptionServiceProvider.get());
  }
}
