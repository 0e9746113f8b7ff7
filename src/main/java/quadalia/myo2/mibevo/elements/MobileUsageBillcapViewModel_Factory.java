/*
 * Produces MobileUsageBillcapViewModel instances from five providers held by the factory.
 * Providers are only stored, either on construction or through create. Each get call passes them
 * to provideInstance, which resolves every one and constructs a new view model with the results in
 * parameter order. newMobileUsageBillcapViewModel builds the same object from already resolved
 * dependencies.
 */
package quadalia.myo2.mibevo.elements;

import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileUsageBillcapViewModel_Factory implements Factory<MobileUsageBillcapViewModel> {
  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Holds StringResourceFormatter values despite its name, and fills the fourth constructor
   * argument.
   */
  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Positions, not names, decide which dependency goes where. The parameter order here, in create
   * and in both static builders must therefore track the view model constructor.
   */
  public MobileUsageBillcapViewModel_Factory(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public MobileUsageBillcapViewModel get() {
    // Returns a new instance on every call, with dependencies resolved again from the providers
    // each time.
    return provideInstance(usageMonitorRepositoryProvider, baseSubSelectorProvider, featureManagerProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  public static MobileUsageBillcapViewModel_Factory create(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new MobileUsageBillcapViewModel_Factory(usageMonitorRepositoryProvider, baseSubSelectorProvider, featureManagerProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Bypasses the providers, so the caller decides exactly which instances the view model receives.
   */
  public static MobileUsageBillcapViewModel newMobileUsageBillcapViewModel(
      UsageMonitorRepository usageMonitorRepository, BaseSubSelector baseSubSelector,
      FeatureManager featureManager, StringResourceFormatter textAccessor,
      CMSResourceHelper cmsResourceHelper) {
    return new MobileUsageBillcapViewModel(usageMonitorRepository, baseSubSelector, featureManager, textAccessor, cmsResourceHelper);
  }

  public static MobileUsageBillcapViewModel provideInstance(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Resolution runs left to right, from the usage monitor repository to the CMS resource helper.
    // A provider that throws stops construction before any later provider is asked.
    return new MobileUsageBillcapViewModel(usageMonitorRepositoryProvider.get(), baseSubSelectorProvider.get(), featureManagerProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get());
  }
}
