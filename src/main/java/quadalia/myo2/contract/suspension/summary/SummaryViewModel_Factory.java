/*
 * Implements Dagger's Factory for SummaryViewModel, holding one Provider for each of the eight
 * constructor dependencies. get delegates to provideInstance, which resolves every provider and
 * calls the constructor, so each get builds a new view model. create wraps the providers, and
 * newSummaryViewModel takes instances that are already resolved. The constructor is protected, and
 * these calls can reach it because the factory sits in the same package.
 */
package quadalia.myo2.contract.suspension.summary;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.suspension.repository.SubscriptionSuspensionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  /**
   * The providers are stored unresolved and are only queried when a view model is built, once per
   * build.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<TextSectionService> textSectionServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SubscriptionSuspensionRepository> subscriptionSuspensionRepositoryProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * The parameter order matches the SummaryViewModel constructor, and provideInstance relies on
   * that order when it passes the resolved values through.
   */
  public SummaryViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionSuspensionRepository> subscriptionSuspensionRepositoryProvider,
      Provider<GATracker> trackerProvider) {
    this.cmsProvider = cmsProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.textSectionServiceProvider = textSectionServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.subscriptionSuspensionRepositoryProvider = subscriptionSuspensionRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Each call constructs a separate SummaryViewModel from freshly queried providers.
    return provideInstance(cmsProvider, textAccessorProvider, textSectionServiceProvider, baseSubSelectorProvider, alertServiceProvider, navigationServiceProvider, subscriptionSuspensionRepositoryProvider, trackerProvider);
  }

  /**
   * Static creation point that only stores the eight providers; nothing is resolved until get.
   */
  public static SummaryViewModel_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionSuspensionRepository> subscriptionSuspensionRepositoryProvider,
      Provider<GATracker> trackerProvider) {
    return new SummaryViewModel_Factory(cmsProvider, textAccessorProvider, textSectionServiceProvider, baseSubSelectorProvider, alertServiceProvider, navigationServiceProvider, subscriptionSuspensionRepositoryProvider, trackerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all eight dependencies.
   */
  public static SummaryViewModel newSummaryViewModel(CMSResourceHelper cms, TextAccessor textAccessor,
      TextSectionService textSectionService, BaseSubSelector baseSubSelector,
      AlertService alertService, NavigationService navigationService,
      SubscriptionSuspensionRepository subscriptionSuspensionRepository, GATracker tracker) {
    return new SummaryViewModel(cms, textAccessor, textSectionService, baseSubSelector, alertService, navigationService, subscriptionSuspensionRepository, tracker);
  }

  /**
   * Resolves all eight providers in constructor order and passes the results straight in, so a
   * provider that throws stops construction at that point.
   */
  public static SummaryViewModel provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<TextSectionService> textSectionServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SubscriptionSuspensionRepository> subscriptionSuspensionRepositoryProvider,
      Provider<GATracker> trackerProvider) {
    return new SummaryViewModel(cmsProvider.get(), textAccessorProvider.get(), textSectionServiceProvider.get(), baseSubSelectorProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), subscriptionSuspensionRepositoryProvider.get(), trackerProvider.get());
  }
}
